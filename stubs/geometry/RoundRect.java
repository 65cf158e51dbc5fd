// Stands in for Compose's geometry RoundRect (bounds with one corner radius pair).
package geometry;

public class RoundRect extends Rect {
    public final float radiusX;
    public final float radiusY;

    public RoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY) {
        super(left, top, right, bottom);
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }
}
