// Stands in for Compose's ComposeUiNode.Companion: the node constructor and property setters.
package node;

import app.node.ComposeBlock;
import app.node.NodeConstructor;

public final class ComposeUiNodeCompanion {
    public static final NodeConstructor Constructor = new V0.B_2();
    public static final ComposeBlock SetMeasurePolicy = new V0.g_2(Setter.MEASURE_POLICY);
    public static final ComposeBlock SetResolvedCompositionLocals = new V0.g_2(Setter.LOCALS);
    public static final ComposeBlock SetModifier = new V0.g_2(Setter.MODIFIER);
    public static final ComposeBlock SetCompositeKeyHash = new V0.g_2(Setter.KEY_HASH);
    public static final NodeConstructor CONSTRUCTOR = Constructor;
    public static final ComposeBlock SET_MEASURE_POLICY = SetMeasurePolicy;
    public static final ComposeBlock SET_LOCAL_MAP = SetResolvedCompositionLocals;
    public static final ComposeBlock SET_MODIFIER = SetModifier;
    public static final ComposeBlock SET_COMPOSITE_KEY_HASH = SetCompositeKeyHash;
}
