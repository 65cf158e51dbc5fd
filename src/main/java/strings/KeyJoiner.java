/*
 * Builds text and hash codes in steps: startToString opens a builder, appendFields adds to it as
 * often as needed, and finishToString closes it and returns the text, while hashCombine folds one
 * field into a running hash.
 */
package strings;

/**
 * Parts of generated toString, equals and hashCode: joins and hash steps.
 */
public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Example: ("Size(", 3, ", ", 4, ", name=") gives a builder holding "Size(3, 4, name=".
     */
    public static StringBuilder startToString(String prefix, int first, String separator, int second, String tail) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(tail);
    }

    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String finishToString(StringBuilder builder, String last, String end) {
        return builder.append(last).append(end).toString();
    }

    /** (hash + value) * factor. */
    public static int hashCombine(int hash, int value, int factor) {
        // Example: hash 1, value 2, factor 31 gives 93; overflow wraps silently as plain int
        // arithmetic.
        return (hash + value) * factor;
    }
}
