// Stands in for Compose's rememberComposableLambda.
package composables;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static app.compose.ComposableLambda create(int key, Object block, runtime.Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
