// Stands in for Compose's rememberComposableLambda / composableLambda under renamed names.
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return create(key, block, composer);
    }

    public static ComposableLambda create(int key, Object block, Object composer) {
        if (composer instanceof runtime.Composer) {
            return (ComposableLambda) composables.ComposableLambda.remember(key, block, (runtime.Composer) composer);
        }
        // Outside a runtime.Composer this gives a fresh lambda that is not remembered and is
        // always tracked, whereas Compose remembers it in the composition.
        return new t0.ComposableLambdaImpl(key, block, true);
    }
}
