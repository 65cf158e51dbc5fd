// Stands in for Compose's ComposableLambdaImpl built directly (a composable body that calls the project's lambda).
package composable;

public final class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
