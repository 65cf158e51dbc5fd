package J3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class CallbackQueue {

    public CallbackQueue(android.content.Context p0) {
    }

    public Object E(N7.RefreshSummaryContinuation p0) {
        return null;
    }

    public Object r() {
        return null;
    }

    public Object u(A3.CacheFactory p0) {
        return null;
    }
}
