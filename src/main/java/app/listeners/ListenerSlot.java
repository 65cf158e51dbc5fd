package app.listeners;

/**
 * A notification center listener under the name its owners create it by.
 */
public class ListenerSlot extends listeners.ListenerSlot {
    public ListenerSlot(int kind, Object target) {
        super(kind, target);
    }
}
