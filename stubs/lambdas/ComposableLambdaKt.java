// Stands in for Compose's composableLambda (a call site's content lambda).
package lambdas;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return ComposableLambdas.create(key, block, composer);
    }
}
