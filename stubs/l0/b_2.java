package l0;

// Stand-in (draft) for a library class under its shrunk name.
public class b_2 {
    public static int B(int p0) {
        return 0;
    }

    public static void y(Object p0, Object p1, Object p2) {
        
    }

    public static Object u(Object p0) {
        return null;
    }

    public static void g(Object p0, Object p1, Object p2, Object p3) {
        
    }

    public static void f(Object p0, Object p1, Object p2) {
        
    }

    public static void h(Object p0, Object p1) {
        
    }

    public static Object k(Object p0, Object p1, Object p2, Object p3, int p4, int p5) {
        return null;
    }

    public static Object p(Object p0) {
        return null;
    }

    public static Object l(Object p0) {
        return null;
    }
}
