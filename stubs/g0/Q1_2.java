package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class Q1_2 {
    public static void b(Object p0, Object p1, long p2, long p3, int p4, float p5, Object p6, l0.s_2 p7, int p8, int p9) {
        p7.content(p0, p1, p6);
    }
}
