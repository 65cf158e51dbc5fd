package r4;

// Stand-in (draft) for a library class under its shrunk name.
public class a_2 {
    public static void p(int p0, Object p1, int p2, Object p3) {
        
    }

    public static int c(int p0, int p1, boolean p2) {
        return 0;
    }

    public static Object b(int p0, int p1, int p2) {
        return null;
    }

    public static Object l(Object p0, int p1, Object p2, int p3, Object p4) {
        return null;
    }

    public static void s(Object p0, Object p1, Object p2, Object p3, Object p4) {
        
    }

    public static int d(long p0, int p1, int p2) {
        return 0;
    }
}
