// Stands in for Compose's geometry Rect (float bounds).
package geometry;

public class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long topLeft() {
        return Offset.pack(left, top);
    }

    public FloatRect translate(long offset) {
        float x = Offset.x(offset);
        float y = Offset.y(offset);
        return new FloatRect(left + x, top + y, right + x, bottom + y);
    }

    /**
     * Sides compare with ==, so a NaN side never matches and -0f matches 0f, unlike Compose's
     * data-class equality.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Rect)) return false;
        Rect r = (Rect) o;
        return left == r.left && top == r.top && right == r.right && bottom == r.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
