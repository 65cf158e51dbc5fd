// Stands in for Compose's Constraints: min and max width and height packed in a long (16 bits each,
// 0xffff meaning unbounded).
package unit;

public class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static long part(int v) {
        return v == INFINITY ? 0xffff : Math.min(v, 0xfffe);
    }

    private static int read(long c, int shift) {
        int v = (int) ((c >>> shift) & 0xffff);
        return v == 0xffff ? INFINITY : v;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return part(minWidth) | part(minHeight) << 16 | part(maxWidth) << 32 | part(maxHeight) << 48;
    }

    public static int minWidth(long c) {
        return read(c, 0);
    }

    public static int minHeight(long c) {
        return read(c, 16);
    }

    public static int maxWidth(long c) {
        return read(c, 32);
    }

    public static int maxHeight(long c) {
        return read(c, 48);
    }

    /** copy with Kotlin default bits: a set bit keeps the old value of that argument. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return pack((defaults & 1) != 0 ? minWidth(c) : minWidth, (defaults & 2) != 0 ? maxWidth(c) : maxWidth,
                (defaults & 4) != 0 ? minHeight(c) : minHeight, (defaults & 8) != 0 ? maxHeight(c) : maxHeight);
    }
}
