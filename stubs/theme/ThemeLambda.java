package theme;

public class ThemeLambda {
}
