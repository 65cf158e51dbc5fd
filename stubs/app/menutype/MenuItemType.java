// Stands in for Compose's enum of the text context menu's own item kinds.
package app.menutype;

public final class MenuItemType {
    public static final MenuItemType[] $VALUES = {
            new MenuItemType("Cut"), new MenuItemType("Copy"), new MenuItemType("Paste"),
            new MenuItemType("SelectAll"), new MenuItemType("Autofill")};
    public final String name;

    private MenuItemType(String name) {
        this.name = name;
    }
}
