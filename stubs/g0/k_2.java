package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class k_2 {
    public static Object a(Object p0, Object p1, Object p2, long p3, Object p4, Object p5, Object p6, long p7, float p8, float p9, Object p10, l0.s_2 p11, Object p12) {
        p11.content(p0, p1, p2, p4, p5, p6, p10, p12);
        return null;
    }

    public static void b(Object p0, Object p1, Object p2, Object p3, boolean p4, Object p5, Object p6, l0.s_2 p7, int p8, int p9) {
        // DropdownMenuItem: a clickable row
        p7.clickable(p1, p2, p0, p3, p5, p6);
    }
}
