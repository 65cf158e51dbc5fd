// Stands in for the Kotlin compiler's string-template concatenation helpers.
package text;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static StringBuilder join(String a, long b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static String join(int first, String before, int second, String between) {
        return before + first + between + second;
    }
}
