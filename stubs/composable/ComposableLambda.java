// Stands in for Compose's ComposableLambda under another package (one class of the Compose stand-in's wrapper chain).
package composable;

public class ComposableLambda extends lambdas.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
