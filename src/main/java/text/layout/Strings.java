/*
 * Joins any number of values into one string with no separator.
 */
package text.layout;

/**
 * String joining for messages.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        // A null part appears as the text "null".
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }
}
