// Stands in for a text composable with selectable links: an empty node (no text layout here).
package selection;

public final class LinkSelectionKt {
    private LinkSelectionKt() {
    }

    public static void LinkSelection(Object textLayout, Object host, int options, Object modifier, Object style, Object composer, int changed) {
        node.UiNodes.leaf((runtime.Composer) composer, modifier, null);
    }
}
