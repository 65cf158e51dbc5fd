// Stands in for Compose's rememberComposableLambda under a renamed name.
package lambdas;

public final class ContentLambdas {
    private ContentLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Object composer) {
        return ComposableLambdas.create(key, block, composer);
    }
}
