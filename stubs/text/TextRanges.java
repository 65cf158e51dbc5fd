// Stands in for Compose's TextRange helpers (start in the high, end in the low 32 bits).
package text;

public final class TextRanges {
    private TextRanges() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }
}
