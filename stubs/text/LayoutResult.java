// Stands in for Compose's TextLayoutResult (no text layout runs here, so none is made).
package text;

public class LayoutResult {
    public final Input input;
    public final Paragraphs paragraphs;

    public LayoutResult(Input input, Paragraphs paragraphs) {
        this.input = input;
        this.paragraphs = paragraphs;
    }

    /** Compose's TextLayoutInput. */
    public static class Input {
        public final AnnotatedString text;
        public final TextStyle style;

        public Input(AnnotatedString text, TextStyle style) {
            this.text = text;
            this.style = style;
        }
    }

    /** Compose's MultiParagraph: lines of the laid-out text. */
    public interface Paragraphs {
        int lineForOffset(int offset);

        float getLineBottom(int line);

        Object directionAt(int offset, boolean bidiRun);
    }

    @SuppressWarnings("unchecked")
    public <T> T bidiRunDirection(int offset) {
        return (T) paragraphs.directionAt(offset, true);
    }

    @SuppressWarnings("unchecked")
    public <T> T paragraphDirection(int offset) {
        return (T) paragraphs.directionAt(offset, false);
    }
}
