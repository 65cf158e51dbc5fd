// Stands in for Compose's mutableStateOf, collectAsState and Updater.set.
package app.runtime;

import runtime.ComposerState;
import runtime.FlowState;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static ComposerState mutableStateOf(Object value) {
        return new ComposerState(value);
    }

    /**
     * Ignores context, unlike Compose, which collects the flow in it.
     */
    public static FlowState collectAsState(Object flow, Object initial, Object context, runtime.Composer composer, int changed, int defaults) {
        return FlowState.collect(flow, initial, composer);
    }

    public static void set(Object setter, Object value, runtime.Composer composer) {
        composer.set(setter, value);
    }
}
