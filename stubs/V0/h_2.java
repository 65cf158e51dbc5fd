package V0;

// Stand-in for Compose's ComposeUiNode companion (shrunk name): the node factory and its setters, under two
// sets of names; the same objects as node.ComposeUiNodeCompanion's.
public class h_2 {
    public static final V0.B_2 b = (B_2) node.ComposeUiNodeCompanion.Constructor;
    public static final V0.g_2 c = (g_2) node.ComposeUiNodeCompanion.SetModifier;
    public static final V0.g_2 d = (g_2) node.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
    public static final V0.g_2 e = (g_2) node.ComposeUiNodeCompanion.SetMeasurePolicy;
    public static final V0.g_2 f = (g_2) node.ComposeUiNodeCompanion.SetCompositeKeyHash;

    public static V0.B_2 a() {
        return b;
    }

    public static V0.g_2 b() {
        return f;
    }

    public static V0.g_2 c() {
        return e;
    }

    public static V0.g_2 d() {
        return c;
    }

    public static V0.g_2 e() {
        return d;
    }
}
