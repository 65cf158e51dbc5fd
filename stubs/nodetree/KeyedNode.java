// Stand-in for Compose's TraversableNode: a node found among its ancestors by its key.
package nodetree;

public interface KeyedNode {
    Object getDefault();
}
