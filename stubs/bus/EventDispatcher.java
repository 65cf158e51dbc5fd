package bus;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class EventDispatcher {
    public static Object getDefault() {
        return null;
    }

    public static Object getInstance() {
        return null;
    }
}
