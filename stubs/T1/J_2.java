package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class J_2 {

    public static float g(android.view.View p0) {
        return 0f;
    }

    public static Object l(android.view.View p0, insets.InsetsHandler p1) {
        return null;
    }
}
