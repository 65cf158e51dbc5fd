// Stands in for Compose's TextRange helpers (start in the high, end in the low 32 bits).
package text;

public final class TextRanges {
    private TextRanges() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == end(range);
    }

    public static int length(long range) {
        return Math.abs(end(range) - (int) (range >> 32));
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }
}
