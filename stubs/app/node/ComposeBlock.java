// Stands in for Compose's node property setters: the one setter class, which answers to every setter name.
package app.node;

public class ComposeBlock extends KeyHashSetter {
    public ComposeBlock(int property) {
        super(property);
    }
}
