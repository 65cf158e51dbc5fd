// Stands in for Compose's node property setters under another name.
package app.node;

public class KeyHashSetter extends NodeSetter {
    public KeyHashSetter(int property) {
        super(property);
    }
}
