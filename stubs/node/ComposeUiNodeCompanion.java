// Stands in for Compose's ComposeUiNode.Companion: the node constructor and property setters.
package node;

import app.node.ComposeBlock;
import app.node.NodeConstructor;

public final class ComposeUiNodeCompanion {
    public static final NodeConstructor Constructor = new NodeConstructor();
    public static final ComposeBlock SetMeasurePolicy = new ComposeBlock(Setter.MEASURE_POLICY);
    public static final ComposeBlock SetResolvedCompositionLocals = new ComposeBlock(Setter.LOCALS);
    public static final ComposeBlock SetModifier = new ComposeBlock(Setter.MODIFIER);
    public static final ComposeBlock SetCompositeKeyHash = new ComposeBlock(Setter.KEY_HASH);
    public static final NodeConstructor CONSTRUCTOR = Constructor;
    public static final ComposeBlock SET_MEASURE_POLICY = SetMeasurePolicy;
    public static final ComposeBlock SET_LOCAL_MAP = SetResolvedCompositionLocals;
    public static final ComposeBlock SET_MODIFIER = SetModifier;
    public static final ComposeBlock SET_COMPOSITE_KEY_HASH = SetCompositeKeyHash;
}
