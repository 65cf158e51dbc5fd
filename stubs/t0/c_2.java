package t0;

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (shrunk name): the engine's one
// ComposableLambda class under its short names; a is the key, b the block, c tracked.
public class c_2 extends composable.ComposableLambda {
    public final int a;
    public Object b;
    public final boolean c;

    public c_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
        this.a = key;
        this.b = block;
        this.c = tracked;
    }

    @Override
    public void update(Object block) {
        super.update(block);
        this.b = block;
    }
}
