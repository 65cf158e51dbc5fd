// Stand-in for one item (0 copy, 1 select all) of Compose's text toolbar menu.
package toolbar;

import contextmenu.MenuRequest;

public class ToolbarAction {
    public final ActionModeController controller;
    public final MenuRequest request;
    public final int kind;

    public ToolbarAction(ActionModeController controller, MenuRequest request, int kind) {
        this.controller = controller;
        this.request = request;
        this.kind = kind;
    }
}
