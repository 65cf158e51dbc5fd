// Stands in for Compose's lazy list measure policy (nothing is measured here).
package lazylist;

public class ListMeasurePolicy implements lazylayout.LayoutMeasurePolicy {
    public final Object[] arguments;

    public ListMeasurePolicy(ListState state, Object arrangement, Object itemProvider, Object contentPadding, Object spacing, Object scope, Object layerContext) {
        this.arguments = new Object[]{state, arrangement, itemProvider, contentPadding, spacing, scope, layerContext};
    }
}
