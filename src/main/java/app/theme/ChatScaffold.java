package app.theme;

import runtime.Invoker;

/** The chat screen's themed frame around its content. */
public final class ChatScaffold {
    private ChatScaffold() {
    }

    public static void showDialog(boolean darkTheme, Object darkBackground, Object colorTheme, Object modifier, Object content, Object composer, int changed, int defaults) {
        Invoker.content(content, null, composer, 0);
    }
}
