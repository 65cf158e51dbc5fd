package app.node;

public interface LayoutModifierNode {
}
