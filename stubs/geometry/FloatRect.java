// Stands in for Compose's geometry Rect under another name.
package geometry;

public class FloatRect extends Rect {
    public FloatRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
