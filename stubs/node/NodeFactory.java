// Stands in for Compose's ComposeUiNode.Constructor under another name.
package node;

public class NodeFactory extends LayoutNodeFactory {
}
