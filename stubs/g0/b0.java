package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class b0 {
    public static void a(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, l0.s_2 p7, int p8) {
        p7.content(p0, p1, p3, p4, p5, p6);
    }
}
