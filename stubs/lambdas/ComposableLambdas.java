// Stands in for Compose's rememberComposableLambda / composableLambda under renamed names.
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return new ComposableLambda(key, block, true);
    }

    public static ComposableLambda create(int key, Object block, Object composer) {
        return new ComposableLambda(key, block, true);
    }
}
