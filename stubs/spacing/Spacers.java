// Stands in for Compose's Spacer: an empty node.
package spacing;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(runtime.Composer composer, Object modifier) {
        node.UiNodes.leaf(composer, modifier, null);
    }
}
