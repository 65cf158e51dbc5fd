package app.material;

public class ThemeTypes {
}
