package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class P2_2 {
    public static void a(Object p0, Object p1, Object p2, boolean p3, boolean p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, int p11, int p12, Object p13, Object p14, l0.s_2 p15, int p16, int p17) {
        // TextField: its value as a text node
        p15.text(p0, null);
        p15.content(p0, p1, p2, p5, p6, p7, p8, p9, p10, p13, p14);
    }

    public static void b(Object p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9, Object p10, Object p11, l0.s_2 p12, int p13) {
        p12.content(p0, p1, p2, p4, p5, p6, p7, p10, p11);
    }
}
