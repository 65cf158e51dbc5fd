// Stands in for Compose's node property setters under another name.
package app.node;

public class NodeSetter extends node.KeyHashSetter {
    public NodeSetter(int property) {
        super(property);
    }
}
