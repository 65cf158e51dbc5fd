// Stands in for kotlin.text.StringsKt.isBlank under another name; hands on to it.
package text;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
