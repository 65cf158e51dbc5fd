package J3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class CallbackQueue {

    private final android.content.Context context;

    public CallbackQueue(android.content.Context p0) {
        context = p0;
    }

    public Object E(N7.RefreshSummaryContinuation p0) {
        return null;
    }

    // build: the image loader, loading with the context
    public N7.ConnectionHandle r() {
        N7.ConnectionHandle loader = new N7.ConnectionHandle();
        loader.context = context;
        return loader;
    }

    // eventListener
    public Object w(ea.EditorListener p0) {
        return this;
    }

    public Object u(A3.CacheFactory p0) {
        return null;
    }
}
