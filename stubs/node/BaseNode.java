// Stands in for Compose's Modifier.Node (a modifier element's node; never attached here).
package node;

public class BaseNode {
    public boolean isActive;

    public boolean autoInvalidates() {
        return true;
    }
}
