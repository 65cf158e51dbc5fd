package themes;

import runtime.Invoker;

/** The theme settings screen's theme around its content. */
public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static void provide(Object content, Object composer, int changed) {
        Invoker.content(content, null, composer, 0);
    }
}
