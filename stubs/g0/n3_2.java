package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class n3_2 {
    public static float a;

    public static float b;

    public static G.M_2 a(Object p0) {
        return null;
    }

    public static g0.m3_2 b(long p0, long p1, long p2, long p3, long p4, Object p5, int p6) {
        return null;
    }
}
