// Stands in for Compose's ComposeUiNode.Constructor: the one factory class, which answers to every name of it.
package app.node;

public class NodeConstructor extends LayoutNodeFactory {
}
