// Stands in for kotlin.text.StringsKt (replace, startsWith) under another name; hands on to it.
package text;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static String replace(String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
