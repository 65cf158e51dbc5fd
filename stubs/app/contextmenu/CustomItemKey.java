// Stands in for the key of a context-menu item added by a text processor.
package app.contextmenu;

public final class CustomItemKey {
    public final int index;

    public CustomItemKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomItemKey && ((CustomItemKey) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
