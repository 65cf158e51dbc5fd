// Stands in for Compose's ComposeUiNode.Companion holder under another name.
package app.node;

public final class LayoutNodes {
    public static final Object companion = node.ComposeUiNode.COMPANION;

    private LayoutNodes() {
    }
}
