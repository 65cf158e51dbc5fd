// Stands in for Compose's ComposeUiNode.Companion under another name.
package node;

import app.node.ComposeBlock;
import app.node.NodeConstructor;

public final class NodeSetters {
    public static final NodeConstructor factory = ComposeUiNodeCompanion.Constructor;
    public static final ComposeBlock setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
    public static final ComposeBlock setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
    public static final ComposeBlock setModifier = ComposeUiNodeCompanion.SetModifier;
    public static final ComposeBlock setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;

    private NodeSetters() {
    }
}
