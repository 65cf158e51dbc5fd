// Stands in for Compose's LayoutCoordinates of a modifier node (nothing is laid out: zero bounds).
package app.layout;

import geometry.FloatRect;

public class LayoutCoordinator {
    private final node.BaseNode node;

    public LayoutCoordinator(node.BaseNode node) {
        this.node = node;
    }

    public node.BaseNode getNode() {
        return node;
    }

    public FloatRect localBoundsOf(LayoutCoordinator other, boolean clipBounds) {
        return new FloatRect(0f, 0f, 0f, 0f);
    }
}
