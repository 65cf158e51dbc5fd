package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class e2_2 {
    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, int p5, long p6, long p7, Object p8, Object p9, Object p10, int p11, int p12) {
        
    }
}
