package g;

// Stand-in for a peek view's main-thread Handler (shrunk name): messages are taken and dropped.
public class PeekHandler extends android.os.Handler {
    public PeekHandler(Object p0) {
        super(android.os.Looper.getMainLooper());
    }
}
