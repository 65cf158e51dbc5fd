// Stands in for Compose's rememberComposableLambda.
package app.runtime;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static app.compose.ComposableLambda composableLambda(int key, Object block, runtime.Composer composer) {
        return composables.ComposableLambda.remember(key, block, composer);
    }
}
