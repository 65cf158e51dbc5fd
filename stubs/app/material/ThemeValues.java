package app.material;

public class ThemeValues {
}
