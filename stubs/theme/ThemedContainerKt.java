package theme;

public class ThemedContainerKt {
}
