// Stands in for Compose's lookup of an attached node's layout node: the node itself stands for it.
package nodelookup;

public final class NodeLookup {
    private NodeLookup() {
    }

    public static Object find(Object node) {
        return node;
    }
}
