// Stands in for Compose's rememberComposableLambda under another package.
package composable;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, runtime.Composer composer) {
        return (ComposableLambda) composables.ComposableLambda.remember(key, block, composer);
    }
}
