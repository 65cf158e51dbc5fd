package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class S_2 {
    public static void a(boolean p0, Object p1, Object p2, boolean p3, Object p4, Object p5, int p6, int p7) {
        
    }
}
