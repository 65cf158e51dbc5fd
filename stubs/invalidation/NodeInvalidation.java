// Stands in for Compose's node invalidation helpers: nothing is drawn, measured or read for semantics in
// the stand-in engine, so there is nothing to invalidate.
package invalidation;

public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidateDraw(Object node) {
    }

    public static void invalidateMeasurement(Object node) {
    }

    public static void invalidateSemantics(Object node) {
    }
}
