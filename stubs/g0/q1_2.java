package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class q1_2 {
    public static Object a;

    public static Object c;

    public static Object a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, l0.s_2 p9, Object p10) {
        p9.content(p0, p1, p2, p3, p4, p5, p6, p7, p8, p10);
        return null;
    }

    public static Object c(Object p0, Object p1) {
        return null;
    }
}
