// Stands in for Compose material-icons' cached CheckCircle icon (built on first use by its caller) and for Crossfade.
package common;

public final class NumberFormatter {
    public static vector.ImageVector checkCircleIcon;

    private NumberFormatter() {
    }

    public static void crossfade(Object targetState, Object modifier, Object animationSpec, String label, Object content,
                                 Object composer, int changed, int defaults) {
        formatting.NumberFormatter.crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }
}
