package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class SurfaceKt {
    public static void Surface(Object p0, Object p1, long p2, long p3, float p4, float p5, Object p6, Object p7, Object p8, int p9, int p10) {
        
    }
}
