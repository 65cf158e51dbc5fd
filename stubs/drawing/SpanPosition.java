// Stands in for the text layout's position of a span under a plain name: where its decoration is drawn.
package drawing;

public final class SpanPosition {
    public final float x;
    public final float y;
    public final r1.j layoutDirection;

    public SpanPosition(float x, float y, r1.j layoutDirection) {
        this.x = x;
        this.y = y;
        this.layoutDirection = layoutDirection;
    }
}
