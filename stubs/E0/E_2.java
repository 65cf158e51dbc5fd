package E0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class E_2 {
    // Paint()
    public static i_2 h() {
        return new i_2();
    }

    public static Object a;

    public static long d(int p0, int p1, int p2, int p3) {
        return 0L;
    }

    // Color.toArgb: the packed colour's ARGB (an sRGB colour keeps it in its high 32 bits)
    public static int w(long p0) {
        return (int) (p0 >>> 32);
    }
}
