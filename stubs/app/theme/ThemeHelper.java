package app.theme;

public class ThemeHelper {
}
