package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class S_2 {
    public static void a(boolean p0, Object p1, Object p2, boolean p3, Object p4, l0.s_2 p5, int p6, int p7) {
        p5.content(p1, p2, p4);
    }

    public static Object b(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, l0.s_2 p6, Object p7) {
        p6.content(p0, p1, p2, p3, p4, p5, p7);
        return null;
    }
}
