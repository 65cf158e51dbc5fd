package bus;

// Stand-in (draft) for a library class under its shrunk name.
public class EventBus {
    public static Object getDefault() {
        return null;
    }
}
