package t0;

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its plain name.
public class ComposableLambdaImpl extends c_2 implements app.lambdas.LambdaHolder {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
