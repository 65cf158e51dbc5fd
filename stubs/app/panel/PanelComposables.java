// Stands in for the theme panel composables: an empty node for the panel (nothing is drawn).
package app.panel;

public final class PanelComposables {
    private PanelComposables() {
    }

    public static void AnimatedPanel(Object state, Object callback, Object sheetState, Object modifier, Object composer, int changed) {
        node.UiNodes.container((runtime.Composer) composer, modifier);
    }

    public static void PaddedPanel(Object state, Object callback, Object modifier, Object composer, int changed) {
        node.UiNodes.container((runtime.Composer) composer, modifier);
    }
}
