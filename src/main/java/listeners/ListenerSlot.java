package listeners;

/**
 * A listener registered with the notification center: kind 0 is a notification view, any other
 * kind a contact screen's view model (the target).
 */
public class ListenerSlot {
    public final int kind;
    public final Object target;
    public final Object owner;

    public ListenerSlot(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.owner = target;
    }
}
