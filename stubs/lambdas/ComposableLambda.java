// Stands in for Compose's ComposableLambda under a renamed package (the Compose stand-in's wrapper).
package lambdas;

public class ComposableLambda extends app.compose.ComposableLambda implements ComposableBody {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
