package E0;

// Stand-in for Compose's Color (shrunk name): a is the packed colour value.
public class q_2 {
    public final long a;
    // Color.Black, Color.White and Color.Transparent packed; g is Color.Unspecified
    public static final long b = 0xff000000L << 32;
    public static final long c = 0xffffffffL << 32;
    public static final long f = 0L;
    public static final long g = 16L;

    public q_2(long p0) {
        this.a = p0;
    }

    // box
    public static Object a(long p0) {
        return new q_2(p0);
    }

    // copy(alpha): nothing is drawn, so the colour is kept as it is
    public static long c(float p0, long p1) {
        return p1;
    }

    // equals
    public static boolean d(long p0, long p1) {
        return p0 == p1;
    }
}
