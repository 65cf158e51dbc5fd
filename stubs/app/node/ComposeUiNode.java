// Stands in for Compose's layout node: the one node class, which answers to every name of it.
package app.node;

public class ComposeUiNode extends node.ComposeUiNode {
}
