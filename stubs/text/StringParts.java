// Stands in for the Kotlin compiler's string-template concatenation helper.
package text;

public final class StringParts {
    private StringParts() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
