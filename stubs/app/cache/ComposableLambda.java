// Stands in for Compose's rememberComposableLambda under another name (the same as app.runtime.ComposableLambdas).
package app.cache;

public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static app.compose.ComposableLambda composableLambda(int key, Object block, runtime.Composer composer) {
        return app.runtime.ComposableLambdas.composableLambda(key, block, composer);
    }
}
