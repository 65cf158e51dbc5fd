package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class D1_2 {
    public static void b(Object p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9, Object p10, Object p11, Object p12, int p13) {
        
    }

    public static void a(Object p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9, Object p10, Object p11, Object p12, int p13) {
        
    }
}
