package d;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class k_2 {
    public static void e(Object p0, Object p1) {
        
    }
}
