// Stand-in for the menu Compose's text toolbar shows: its session and its items.
package toolbar;

public class ToolbarMenu {
    public final ToolbarSession session;
    public final ToolbarAction[] actions;

    public ToolbarMenu(ToolbarSession session, ToolbarAction... actions) {
        this.session = session;
        this.actions = actions;
    }
}
