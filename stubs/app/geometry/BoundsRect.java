// Stands in for Compose's geometry Rect under another name.
package app.geometry;

public final class BoundsRect extends geometry.FloatRect {
    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
