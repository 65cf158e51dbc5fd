package strings;

/**
 * Text followed by a number (SQL selections and keys).
 */
public final class LongStringBuilder {
    private LongStringBuilder() {
    }

    public static String concat(String text, long value) {
        return text + value;
    }
}
