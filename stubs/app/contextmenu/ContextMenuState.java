// Stands in for Compose's ContextMenuState: open or closed.
package app.contextmenu;

public final class ContextMenuState {
    public boolean open;
}
