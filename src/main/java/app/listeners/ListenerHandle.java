package app.listeners;

/**
 * A listener registered with a {@link ListenerOwner}; it is told on the owner's thread that the
 * owner has something for it.
 */
public interface ListenerHandle {
    void onListenerEvent(ListenerOwner owner);
}
