// Stands in for Compose's RoundedCornerShape(size) factory.
package app.shape;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius);
    }
}
