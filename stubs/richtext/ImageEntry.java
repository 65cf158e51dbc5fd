// Stand-in for an image of a rich text: its id and the span that draws it.
package richtext;

public class ImageEntry {
    public final Object id;
    public final android.text.style.ImageSpan span;

    public ImageEntry(Object id, android.text.style.ImageSpan span) {
        this.id = id;
        this.span = span;
    }
}
