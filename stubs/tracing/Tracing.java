// Stand-in for Compose's Snapshot as a non-observing read enters and leaves it: there is no current snapshot here.
package tracing;

public class Tracing {
    public static Tracing current() {
        return null;
    }

    public Object readObserver() {
        return null;
    }

    public static Object enter(Tracing snapshot) {
        return null;
    }

    public static void exit(Tracing snapshot, Object previous, Object observer) {
    }
}
