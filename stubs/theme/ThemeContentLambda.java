package theme;

public class ThemeContentLambda {
}
