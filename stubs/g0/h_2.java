package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class h_2 {
    public static float a;

    public static Object b;

    public static Object b(Object p0, l0.s_2 p1, Object p2) {
        p1.content(p0, p2);
        return null;
    }
}
