// Stands in for Compose's keys of the text context menu's own items.
package app.contextmenu;

public final class MenuItemKeys {
    public static final Object CUT = "cut";
    public static final Object COPY = "copy";
    public static final Object PASTE = "paste";
    public static final Object SELECT_ALL = "selectAll";
    public static final Object AUTOFILL = "autofill";

    private MenuItemKeys() {
    }
}
