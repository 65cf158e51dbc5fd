package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class V1_2 {
    public static Object h(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, int p9, int p10) {
        return null;
    }

    public static Object o(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, int p9, int p10) {
        return null;
    }

    public static void l(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, int p7) {
        
    }

    public static Object b(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, int p10, int p11) {
        return null;
    }

    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, long p8, long p9, long p10, long p11, float p12, Object p13, Object p14, int p15, int p16) {
        
    }

    public static void e(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8) {
        
    }

    public static void m(Object p0, Object p1, Object p2, long p3, long p4, Object p5, Object p6, int p7) {
        
    }

    public static void q(Object p0, Object p1, Object p2, long p3, long p4, Object p5, Object p6, int p7) {
        
    }

    public static Object D(Object p0) {
        return null;
    }

    public static Object v(int p0, int p1) {
        return null;
    }
}
