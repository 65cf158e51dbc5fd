package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class Q1_2 {
    public static void b(Object p0, Object p1, long p2, long p3, int p4, float p5, Object p6, Object p7, int p8, int p9) {
        
    }
}
