package J3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class CallbackQueue {

    public CallbackQueue(android.content.Context p0) {
    }

    public Object E(N7.RefreshSummaryContinuation p0) {
        return null;
    }

    // build: the image loader
    public N7.ConnectionHandle r() {
        return new N7.ConnectionHandle();
    }

    // eventListener
    public Object w(ea.EditorListener p0) {
        return this;
    }

    public Object u(A3.CacheFactory p0) {
        return null;
    }
}
