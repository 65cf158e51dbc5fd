package t0;

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (shrunk name): the engine's one
// ComposableLambda class under its short names; a is the key, b the block, c tracked.
public class c_2 extends composable.ComposableLambda implements j8.e_2, j8.f_2<Object, Object, Object, Object>, j8.g_2 {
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

    @Override
    public Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    public Object f(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
