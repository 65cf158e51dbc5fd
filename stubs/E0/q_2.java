package E0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class q_2 {
    public Object a;
    public static Object b;
    public static Object c;
    public static Object f;
    public Object g;

    public q_2(long p0) {
    }

    public static Object a(long p0) {
        return null;
    }

    public static long c(float p0, long p1) {
        return 0L;
    }

    public static boolean d(long p0, long p1) {
        return false;
    }
}
