// Stands in for Compose's node property setters under another name.
package node;

public class NodeSetter extends Setter {
    public NodeSetter(int property) {
        super(property);
    }
}
