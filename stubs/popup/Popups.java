// Stands in for Compose's Popup: its content runs in a node of the same composition (no window is shown).
package popup;

public final class Popups {
    private Popups() {
    }

    public static void popup(Object positionProvider, Object onDismissRequest, PopupSettings settings, Object content,
                             runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.container(composer, null, content);
    }
}
