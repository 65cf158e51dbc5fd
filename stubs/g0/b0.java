package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class b0 {
    public static void a(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8) {
        
    }
}
