package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class P2_2 {
    public static void a(Object p0, Object p1, Object p2, boolean p3, boolean p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, int p11, int p12, Object p13, Object p14, Object p15, int p16, int p17) {
        
    }

    public static void b(Object p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9, Object p10, Object p11, Object p12, int p13) {
        
    }
}
