// Stands in for Material 3's progress indicator: an empty node.
package material;

public final class Indicators {
    private Indicators() {
    }

    public static void Indicator(Object modifier, long color, long trackColor, int strokeCap, float strokeWidth, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.leaf(composer, modifier, null);
    }
}
