// Stands in for Compose's layout node as a depth-sorted set holds it.
package nodes;

public interface DepthNode {
    boolean isAttached();

    int getDepth();
}
