// Stands in for Material 3's progress indicators: empty nodes.
package app.material;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void indeterminate(Object modifier, long color, long trackColor, int strokeCap, float gap, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.leaf(composer, modifier, null);
    }

    /**
     * The progress argument is ignored here, while Material 3 draws its value.
     */
    public static void determinate(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gap, Object stopIndicator, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.leaf(composer, modifier, null);
    }
}
