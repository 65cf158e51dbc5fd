// Stands in for Compose's TextFieldValue: text and selection (start high, end low 32 bits).
package app.textfield;

import text.AnnotatedString;

public final class TextFieldValue {
    public final AnnotatedString annotatedString;
    public final long selection;

    public TextFieldValue(String text, long selection) {
        this.annotatedString = new AnnotatedString(text, java.util.Collections.emptyList());
        this.selection = selection;
    }

    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
