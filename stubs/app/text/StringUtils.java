// Stands in for Kotlin's text functions under a plain name: padStart with '0', isBlank.
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String padStart(int length, String value) {
        return kotlin.text.StringsKt.padStart(value, length, '0');
    }

    public static boolean isBlank(CharSequence value) {
        return kotlin.text.StringsKt.isBlank(value);
    }
}
