package richtext.spans;


/**
 * Draws one decoration into drawScope at the given position of its span.
 */
public interface SpanDrawer {
    default void drawOverlay(G0.d_2 drawScope, drawing.SpanPosition position) {
    }

    default void draw(drawing.DrawScope drawScope, LineInfo line) {
    }
}
