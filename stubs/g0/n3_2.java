package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class n3_2 {
    public static float a;

    public static float b;

    public static G.M_2 a(l0.s_2 p0) {
        return null;
    }

    public static m3_2 b(long p0, long p1, long p2, long p3, long p4, l0.s_2 p5, int p6) {
        m3_2 colors = new m3_2();
        colors.a = p0;
        return colors;
    }
}
