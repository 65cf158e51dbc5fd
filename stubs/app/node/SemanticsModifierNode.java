// Stands in for Compose's SemanticsModifierNode (no semantics tree here).
package app.node;

public interface SemanticsModifierNode {
}
