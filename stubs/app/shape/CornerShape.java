// Stands in for Compose's RoundedCornerShape (corner radius in dp; nothing is drawn).
package app.shape;

public final class CornerShape {
    public final float radius;

    public CornerShape(float radius) {
        this.radius = radius;
    }
}
