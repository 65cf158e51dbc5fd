// Stands in for Compose's rounded corner shape: one corner size (dp, or percent of the size); nothing is drawn.
package shapes;

public final class CornerShape {
    public final float size;
    public final boolean percent;

    public CornerShape(float size, boolean percent) {
        this.size = size;
        this.percent = percent;
    }
}
