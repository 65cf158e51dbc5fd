// Stand-in for kotlin.text.StringsKt under a plain name: hands on to the Kotlin text functions.
package app.text;

public final class TextMatching {
    private TextMatching() {
    }

    // contains(other, ignoreCase)
    public static boolean matches(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
