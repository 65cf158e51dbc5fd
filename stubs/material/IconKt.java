// Stands in for Material 3's Icon: an empty node.
package material;

public final class IconKt {
    private IconKt() {
    }

    public static void icon(Object imageVector, String contentDescription, Object modifier, long tint, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.leaf(composer, modifier, contentDescription);
    }
}
