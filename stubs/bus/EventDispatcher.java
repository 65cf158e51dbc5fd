package bus;

// Stand-in (draft) for a library class under its shrunk name.
public class EventDispatcher {
    public static Object getInstance() {
        return null;
    }
}
