package V0;

// Stand-in for Compose's ComposeUiNode companion (shrunk name): the node factory and its setters, under two sets of names.
public class h_2 {
    public static final V0.B_2 b = new B_2();
    public static final V0.g_2 c = new g_2();
    public static final V0.g_2 d = new g_2();
    public static final V0.g_2 e = new g_2();
    public static final V0.g_2 f = new g_2();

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
