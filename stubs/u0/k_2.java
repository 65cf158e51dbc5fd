package u0;

// Stand-in (draft) for a library class under its shrunk name.
public class k_2 {
    public static void c(Object p0, Object p1, Object p2, int p3) {
        
    }

    public static void d(Object p0, Object p1, Object p2, Object p3, int p4) {
        
    }
}
