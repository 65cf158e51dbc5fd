package bus;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class EventBus {
    public static Object getDefault() {
        return null;
    }
}
