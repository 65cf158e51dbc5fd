package d;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class d_2 {
    public static Object a(Object p0, Object p1) {
        return null;
    }

    public static void h(Object p0) {
        
    }
}
