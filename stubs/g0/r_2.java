package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class r_2 {
    public static void c(Object p0, Object p1, Object p2, float p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9) {
        
    }

    public static void a(Object p0, Object p1, Object p2, float p3, Object p4, Object p5, Object p6, int p7) {
        
    }

    public static g0.r3_2 f(Object p0) {
        return null;
    }
}
