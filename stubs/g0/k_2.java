package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class k_2 {
    public static void b(Object p0, Object p1, Object p2, Object p3, boolean p4, Object p5, Object p6, Object p7, int p8, int p9) {
        
    }
}
