// Stands in for Compose's rememberComposableLambda under another name.
package app.lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static LambdaHolder remember(int key, Object block, runtime.Composer composer) {
        return (LambdaHolder) composables.ComposableLambda.remember(key, block, composer);
    }
}
