package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class SurfaceKt {
    public static void Surface(Object p0, Object p1, long p2, long p3, float p4, float p5, Object p6, Object p7, l0.s_2 p8, int p9, int p10) {
        p8.content(p0, p1, p6, p7);
    }
}
