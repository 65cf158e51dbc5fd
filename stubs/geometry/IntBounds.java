// Stands in for Compose's IntRect.
package geometry;

/**
 * Equality here is identity, while Compose's IntRect compares the sides.
 */
public class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
