// Stands in for Compose's text node: pendingLayout is its cached layout.
package textnodes;

public class PlainTextNode {
    public Object pendingLayout;
}
