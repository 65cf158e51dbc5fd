package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class e2_2 {
    public static Object a;

    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, int p5, long p6, long p7, Object p8, Object p9, l0.s_2 p10, int p11, int p12) {
        p10.content(p0, p1, p2, p3, p4, p8, p9);
    }
}
