// Stand-in for Compose's node tree traversal: findNearest looks up the ancestors for a traversal key (there is no node tree here).
package nodetree;

public final class NodeTree {
    private NodeTree() {
    }

    public static Object findNearest(Object node, Object key) {
        return null;
    }

    public static Object findAncestor(KeyedNode node) {
        return null;
    }
}
