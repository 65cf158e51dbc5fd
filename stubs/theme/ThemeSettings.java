package theme;

public class ThemeSettings {
}
