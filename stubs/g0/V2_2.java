package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class V2_2 {
    public static Object b;

    public static Object b(Object p0, Object p1, long p2, long p3, Object p4, long p5, Object p6, long p7, int p8, boolean p9, int p10, int p11, Object p12, l0.s_2 p13, int p14, int p15, int p16) {
        p13.text(p0, p1);
        return null;
    }
}
