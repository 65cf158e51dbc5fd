// Stands in for Compose's text context-menu separator.
package app.contextmenu;

public final class MenuSeparator {
    public static final MenuSeparator INSTANCE = new MenuSeparator();

    private MenuSeparator() {
    }
}
