// Stands in for Compose's text context-menu item: key, label, icon attribute, click action.
package app.contextmenu;

public final class MenuItem {
    public final Object key;
    public final String label;
    public final int icon;
    public final Object onClick;

    public MenuItem(Object key, String label, int icon, Object onClick) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
