package app.theme;

public class AppThemeKt {
}
