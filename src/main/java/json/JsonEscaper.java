/*
 * Builds a table of JSON escape sequences once, when the class loads, and uses it to write a
 * string into a StringBuilder as a quoted, escaped JSON literal. appendEscaped copies runs of
 * plain characters in bulk and swaps in a table entry only for characters that need escaping.
 */
package json;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonEscaper {
    // Escape sequence for each character below 93, null where no escaping is needed
    public static final String[] escapes;

    static {
        String[] strArr = new String[93];
        int i = 0;
        for (int i2 = 0; i2 < 32; i2++) {
            StringBuilder sb = new StringBuilder();
            sb.append("\\u");
            sb.append(hexDigit(i2 >> 12));
            sb.append(hexDigit(i2 >> 8));
            sb.append(hexDigit(i2 >> 4));
            sb.append(hexDigit(i2));
            strArr[i2] = sb.toString();
        }
        // These replace the long forms for tab, backspace, newline, carriage return and form feed
        // with short two-character escapes, and add quote and backslash.
        strArr['\"'] = "\\\"";
        strArr['\\'] = "\\\\";
        strArr['\t'] = "\\t";
        strArr['\b'] = "\\b";
        strArr['\n'] = "\\n";
        strArr['\r'] = "\\r";
        strArr['\f'] = "\\f";
        escapes = strArr;
        byte[] bArr = new byte[93];
        while (i < 32) {
            bArr[i] = (byte) 1;
            i++;
        }
        bArr['\"'] = (byte) 34;
        bArr['\\'] = (byte) 92;
        bArr['\t'] = (byte) 116;
        bArr['\b'] = (byte) 98;
        bArr['\n'] = (byte) 110;
        bArr['\r'] = (byte) 114;
        bArr['\f'] = (byte) 102;
    }

    /**
     * The result is wrapped in double quotes, and an empty string yields just the two quotes.
     */
    public static final void appendEscaped(StringBuilder sb, String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        int length = str.length();
        int i = 0;
        sb.append('\"');
        // i2 marks the start of the run not yet copied; each escaped character flushes that run,
        // appends its escape and moves i2 past itself.
        int i2 = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            String[] strArr = escapes;
            // Characters at or beyond the table length (93 and up) and those with a null entry
            // pass through unchanged.
            if (charAt >= strArr.length || strArr[charAt] == null) {
                i++;
            } else {
                sb.append(str, i2, i);
                sb.append(strArr[charAt]);
                i++;
                i2 = i;
            }
        }
        // i2 stays 0 only when nothing was escaped, so the whole string goes in one call; for a"b,
        // a and the escaped quote were already written, and b is copied here.
        if (i2 != 0) {
            sb.append(str, i2, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    // Lower-case hex digit for the low four bits
    public static final char hexDigit(int i) {
        int i2 = i & 15;
        char c;
        // Values 0 to 9 are offset from '0' and 10 to 15 from 'a' less ten; for example 11 gives
        // 87 + 11 = 98, which is 'b'.
        if (i2 < 10) {
            c = (char) (i2 + 48);
        } else {
            c = (char) (i2 + 87);
        }
        return c;
    }
}
