// Stands in for Compose's text context-menu builder scope: the items in order.
package app.menuscope;

import app.collections.MenuItemList;

public final class MenuScope {
    public final MenuItemList<Object> items = new MenuItemList<>();
}
