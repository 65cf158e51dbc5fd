// Stands in for Compose's SpanStyle (character styling over a range).
package text;

public class SpanStyle {
    public final TextStyle style;

    public SpanStyle(TextStyle style) {
        this.style = style;
    }

    public SpanStyle merge(SpanStyle other) {
        return other == null ? this : new SpanStyle(style.merge(other.style));
    }
}
