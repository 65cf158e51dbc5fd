// Stands in for Compose's PathNode.RelativeMoveTo.
package vector;

public class RelativeMoveTo {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
