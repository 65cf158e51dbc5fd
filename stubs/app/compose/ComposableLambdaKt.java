// Stands in for Compose's rememberComposableLambda.
package app.compose;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda composableLambda(int key, Object block, runtime.Composer composer) {
        return composables.ComposableLambda.remember(key, block, composer);
    }
}
