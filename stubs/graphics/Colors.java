// Stands in for Compose's Color constants (sRGB colors packed in a long, ARGB in the high 32 bits).
package graphics;

public final class Colors {
    public static final long Unspecified = 16L;
    public static final long Black = color(0xff000000L);
    public static final long BLACK = Black;
    public static final long WHITE = color(0xffffffffL);
    public static final long Transparent = 0L;

    private Colors() {
    }

    /** The packed Compose color of an ARGB value. */
    public static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The ARGB value of a packed Compose color. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
