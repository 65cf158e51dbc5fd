// Stand-in for kotlin.text.StringsKt (shrunk name): each hands on to kotlin-stdlib.
package s8;

import kotlin.text.StringsKt;

public class e_2 {
    protected e_2() {
    }

    // isBlank
    public static boolean C0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // takeLast
    public static String G0(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    // replaceRange
    public static CharSequence J0(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }

    // substringAfterLast
    public static String O0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    // substringBeforeLast
    public static String P0(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    // trim
    public static CharSequence R0(CharSequence text) {
        return StringsKt.trim(text);
    }

    // contains
    public static boolean s0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // lastIndex
    public static int w0(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    // indexOf with defaults: bit 2 of defaults leaves startIndex at 0
    public static int z0(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }
}
