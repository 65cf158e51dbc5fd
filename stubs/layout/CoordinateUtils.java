// Stands in for Compose's LayoutCoordinates.boundsInRoot (nothing is laid out: zero bounds).
package layout;

public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static geometry.Rect boundsOf(node.NodeCoordinator coordinator) {
        return new geometry.Rect(0f, 0f, 0f, 0f);
    }
}
