// Stands in for Compose's text field text node: pendingLayout is its cached layout.
package textnodes;

public class FieldTextNode {
    public Object pendingLayout;
}
