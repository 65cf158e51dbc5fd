/*
 * Plain string concatenation helpers; join and concat behave the same, and a null argument becomes
 * the text "null" through Java's string conversion.
 */
package app.keys;

/**
 * String joining used for keys and messages.
 */
public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
