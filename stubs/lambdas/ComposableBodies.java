// Stands in for Compose's composableLambda returning the content type of a themed container.
package lambdas;

public final class ComposableBodies {
    private ComposableBodies() {
    }

    public static ComposableLambda create(int key, Object block, Object composer) {
        return ComposableLambdas.create(key, block, composer);
    }
}
