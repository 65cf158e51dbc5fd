package theme;

public class AppThemeKt {
}
