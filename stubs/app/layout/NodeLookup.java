// Stands in for Compose's DelegatableNode.requireCoordinator.
package app.layout;

public final class NodeLookup {
    private NodeLookup() {
    }

    /**
     * Makes a fresh coordinator on each call and never throws; Compose's version throws when the
     * node has no coordinator.
     */
    public static LayoutCoordinator requireCoordinator(node.BaseNode node) {
        return new LayoutCoordinator(node);
    }
}
