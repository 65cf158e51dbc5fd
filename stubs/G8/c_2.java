package G8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class c_2 {
    // the updater of the holder's state, reset when its awaiting coroutine is cancelled
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<c_2, Object> h =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "state");
    public volatile Object state;

    public Object g(Object p0) {
        return null;
    }
}
