package theme;

import runtime.Invoker;

/** The app theme around a screen's content. */
public final class AppThemeKt {
    private AppThemeKt() {
    }

    public static void AppTheme(Object content, Object composer, int changed) {
        Invoker.content(content, null, composer, 0);
    }
}
