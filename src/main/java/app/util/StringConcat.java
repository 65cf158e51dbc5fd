/*
 * Plain Java concatenation, so a null argument becomes the text null.
 */
package app.util;

/** Joins two strings. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
