package D0;

// Stand-in for Compose's Offset (shrunk name): a holds x and y as the raw bits of two floats, x high.
public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    // copy: mask 1 replaces x with value, mask 2 replaces y
    public static long a(long packed, float value, int mask) {
        return mask == 1 ? pack(value, y(packed)) : pack(x(packed), value);
    }

    // equals
    public static boolean c(long first, long second) {
        return first == second;
    }

    // minus
    public static long e(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    // plus
    public static long f(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    // times
    public static long g(float factor, long packed) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
