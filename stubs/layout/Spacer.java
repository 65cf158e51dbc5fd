// Stands in for Compose's Spacer: an empty layout node.
package layout;

public final class Spacer {
    private Spacer() {
    }

    public static void layout(runtime.Composer composer, Object modifier) {
        node.UiNodes.leaf(composer, modifier, null);
    }
}
