// Stands in for Compose's ComposableLambdaImpl under another name: the engine's ComposableLambda (t0.c_2).
package composeinternal;

public class ComposableLambdaImpl extends t0.c_2 {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
