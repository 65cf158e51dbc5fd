// Stands in for Compose's Crossfade: composes the content for the target state (no animation).
package formatting;

public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static void crossfade(Object targetState, Object modifier, Object animationSpec, String label, Object content,
                                 Object composer, int changed, int defaults) {
        lambdas.Invoke.call(content, targetState, composer, 0);
    }
}
