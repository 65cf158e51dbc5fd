// Stands in for Compose's ComposableLambda: the one wrapper class, which answers to every name of it.
package app.compose;

public class ComposableLambda extends composables.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public static ComposableLambda composableLambda(int key, Object block, runtime.Composer composer) {
        return remember(key, block, composer);
    }
}
