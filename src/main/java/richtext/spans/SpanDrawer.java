package richtext.spans;

import drawing.DrawScope;

/**
 * Draws one decoration into drawScope using the layout data of the given line.
 */
public interface SpanDrawer {
    void draw(DrawScope drawScope, LineInfo line);
}
