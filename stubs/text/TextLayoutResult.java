// Stands in for Compose's TextLayoutResult under another name.
package text;

public class TextLayoutResult extends LayoutResult {
    public final Paragraphs multiParagraph;
    public final Input layoutInput;

    public TextLayoutResult(Input input, Paragraphs paragraphs) {
        super(input, paragraphs);
        this.multiParagraph = paragraphs;
        this.layoutInput = input;
    }
}
