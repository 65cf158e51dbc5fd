package app.node;

public interface SemanticsModifierNode {
}
