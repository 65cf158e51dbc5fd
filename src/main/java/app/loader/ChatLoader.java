package app.loader;

/**
 * Reading of chat list values: a GG number sent as text, and the line of a grid item.
 */
public final class ChatLoader {
    private ChatLoader() {
    }

    public static int parseUin(String text) {
        return Integer.parseInt(text.trim());
    }

    /** The line (row, or column when horizontal) of the visible grid item; each item makes its own line here. */
    public static int lineIndexOf(boolean vertical, Object layoutInfo, int index) {
        return index;
    }
}
