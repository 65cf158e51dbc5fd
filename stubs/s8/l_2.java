package s8;

// Stand-in for kotlin.text.StringsKt (shrunk name, second part): repeat and replace, handed on to kotlin-stdlib.
public final class l_2 {
    private l_2() {
    }

    // repeat
    public static String l0(int n, CharSequence text) {
        return kotlin.text.StringsKt.repeat(text, n);
    }

    // replace
    public static String n0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
