package app.theme;

import runtime.Invoker;

/** The app theme, in light or dark with the chosen background and theme, around content. */
public final class AppThemeKt {
    private AppThemeKt() {
    }

    public static void AppTheme(boolean darkTheme, Object darkBackground, Object theme, Object modifier, Object content, Object composer, int changed, int defaults) {
        Invoker.content(content, null, composer, 0);
    }
}
