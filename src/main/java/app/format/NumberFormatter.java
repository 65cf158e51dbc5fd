package app.format;

/**
 * Numbers as text in a radix, and the index check of the immutable lists.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(int radix, long value) {
        return Long.toString(value, radix);
    }

    public static String formatLong(int radix, long value) {
        return Long.toString(value, radix);
    }

    public static String toRadixString(int radix, long value) {
        return Long.toString(value, radix);
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
