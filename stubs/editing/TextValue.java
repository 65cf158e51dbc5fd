// Stand-in for Compose's TextFieldValue: the text, the packed selection range and the composition range.
package editing;

public class TextValue {
    public final Object text;
    public final long selection;
    public final Object composition;

    public TextValue(Object text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** copy(text, selection) keeping the composition; mask is the caller's defaults marker. */
    public static TextValue copy(TextValue value, Object text, long selection, int mask) {
        return new TextValue(text, selection, value.composition);
    }
}
