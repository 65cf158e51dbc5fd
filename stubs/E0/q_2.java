package E0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class q_2 {
    public Object a;
    // Color.Black, Color.White and Color.Transparent packed; g is Color.Unspecified
    public static final long b = 0xff000000L << 32;
    public static final long c = 0xffffffffL << 32;
    public static final long f = 0L;
    public static final long g = 16L;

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
