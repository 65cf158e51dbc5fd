// Stands in for Compose's LazyLayout: emits the list's node (nothing is measured or drawn; items are not composed).
package lazylayout;

public final class LazyLayouts {
    private LazyLayouts() {
    }

    public static void layout(Object itemProvider, Object modifier, Object prefetchState, LayoutMeasurePolicy measurePolicy,
                              runtime.Composer composer, int changed) {
        node.UiNodes.leaf(composer, modifier, null);
    }
}
