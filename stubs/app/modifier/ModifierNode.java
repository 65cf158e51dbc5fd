// Stands in for Compose's Modifier.Node under another name: a node attached to a layout; nothing runs it here.
package app.modifier;

public abstract class ModifierNode {
}
