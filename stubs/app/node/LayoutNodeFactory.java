// Stands in for Compose's ComposeUiNode.Constructor under another name.
package app.node;

public class LayoutNodeFactory extends node.NodeFactory {
    public static final Object companion = new node.ComposeUiNodeCompanion();
}
