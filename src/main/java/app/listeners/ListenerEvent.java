package app.listeners;

/**
 * One call to a listener, posted to its owner's {@link ListenerOwner#events} queue. Kind 0 tells
 * the listener about its owner.
 */
public final class ListenerEvent implements Runnable {
    public final int kind;
    public final ListenerHandle callback;
    public final ListenerOwner source;

    public ListenerEvent(int kind, ListenerHandle callback, ListenerOwner source) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public void run() {
        if (kind == 0) {
            callback.onListenerEvent(source);
        }
    }
}
