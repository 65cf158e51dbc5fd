package t1;

// Stand-in for androidx.compose.ui.unit.Constraints (shrunk name), packed as four 16-bit fields
// (min width, max width, min height, max height; 0xFFFF is unbounded).
public final class a_2 {
    static final int INF = Integer.MAX_VALUE;

    public final long a;

    public a_2(long value) {
        this.a = value;
    }

    static int field(long c, int index) {
        int v = (int) ((c >>> (48 - 16 * index)) & 0xFFFF);
        return v == 0xFFFF ? INF : v;
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (part(minWidth) << 48) | (part(maxWidth) << 32) | (part(minHeight) << 16) | part(maxHeight);
    }

    private static long part(int v) {
        return v >= 0xFFFF ? 0xFFFF : Math.max(v, 0);
    }

    // minWidth
    public static int j(long c) {
        return field(c, 0);
    }

    // maxWidth
    public static int h(long c) {
        return field(c, 1);
    }

    // minHeight
    public static int i(long c) {
        return field(c, 2);
    }

    // maxHeight
    public static int g(long c) {
        return field(c, 3);
    }

    // equals
    public static boolean b(long c, long other) {
        return c == other;
    }

    // copy with defaults: bits 1, 2, 4, 8 of defaults keep min width, max width, min height, max height
    public static long a(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return pack((defaults & 1) != 0 ? j(c) : minWidth, (defaults & 2) != 0 ? h(c) : maxWidth,
                (defaults & 4) != 0 ? i(c) : minHeight, (defaults & 8) != 0 ? g(c) : maxHeight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth = " + j(a) + ", maxWidth = " + h(a) + ", minHeight = " + i(a)
                + ", maxHeight = " + g(a) + ")";
    }
}
