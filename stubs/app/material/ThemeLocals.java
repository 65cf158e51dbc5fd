package app.material;

public class ThemeLocals {
}
