package y;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class b_2 {
    public static Object b;

    public Object c;

    public Object e;

    public b_2(Object p0, Object p1, Object p2, int p3) {
    }

    public static Object a(Object p0, Object p1) {
        return null;
    }

    public static void b(Object p0) {
        
    }
}
