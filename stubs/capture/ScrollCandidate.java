// Stands in for Compose's scroll capture candidate: a scrollable node, its depth, bounds and coordinates.
package capture;

public class ScrollCandidate {
    public final semantics.SemanticNode node;
    public final int depth;
    public final geometry.IntBounds viewportBounds;
    public final node.NodeCoordinator coordinates;

    public ScrollCandidate(semantics.SemanticNode node, int depth, geometry.IntBounds viewportBounds, node.NodeCoordinator coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }
}
