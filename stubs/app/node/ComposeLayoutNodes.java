// Stands in for Compose's ComposeUiNode.Companion under another name.
package app.node;

import node.ComposeUiNodeCompanion;

public final class ComposeLayoutNodes {
    public static final NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
    public static final ComposeBlock setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
    public static final ComposeBlock setCompositionLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
    public static final ComposeBlock setModifier = ComposeUiNodeCompanion.SetModifier;
    public static final ComposeBlock setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;

    private ComposeLayoutNodes() {
    }
}
