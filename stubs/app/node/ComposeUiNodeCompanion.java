// Stands in for Compose's ComposeUiNode.Companion under another name.
package app.node;

public final class ComposeUiNodeCompanion {
    public static final NodeConstructor CONSTRUCTOR = node.ComposeUiNodeCompanion.Constructor;
    public static final ComposeBlock SET_MEASURE_POLICY = node.ComposeUiNodeCompanion.SetMeasurePolicy;
    public static final ComposeBlock SET_LOCAL_MAP = node.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
    public static final ComposeBlock SET_MODIFIER = node.ComposeUiNodeCompanion.SetModifier;
    public static final ComposeBlock SET_COMPOSITE_KEY_HASH = node.ComposeUiNodeCompanion.SetCompositeKeyHash;

    private ComposeUiNodeCompanion() {
    }
}
