// Stands in for Material 3's Icon: an empty node.
package app.material;

public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(Object imageVector, String contentDescription, Object modifier, long tint, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.leaf(composer, modifier, contentDescription);
    }
}
