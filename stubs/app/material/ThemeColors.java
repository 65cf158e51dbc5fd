package app.material;

public class ThemeColors {
}
