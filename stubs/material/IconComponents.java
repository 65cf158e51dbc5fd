// Stands in for Material 3's Icon (vector and painter forms): an empty node.
package material;

public final class IconComponents {
    private IconComponents() {
    }

    public static void Icon(Object imageVector, String contentDescription, Object modifier, long tint, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.leaf(composer, modifier, contentDescription);
    }

    public static void PainterIcon(Object painter, String contentDescription, Object modifier, long tint, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.leaf(composer, modifier, contentDescription);
    }
}
