// Stands in for Compose's Modifier.Node under another name.
package app.node;

public class BaseNode extends node.BaseNode {
}
