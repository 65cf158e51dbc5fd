// Stands in for Compose's ComposeUiNode.Companion under another name.
package node;

import app.node.ComposeBlock;
import app.node.NodeConstructor;

public final class LayoutNodeHolder {
    public static final NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
    public static final ComposeBlock setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
    public static final ComposeBlock setLocalMap = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
    public static final ComposeBlock setModifier = ComposeUiNodeCompanion.SetModifier;
    public static final ComposeBlock setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;

    private LayoutNodeHolder() {
    }
}
