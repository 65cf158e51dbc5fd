package theme;

public class ThemeContent {
}
