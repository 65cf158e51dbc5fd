// Stand-in for navigationevent's NavigationEventDispatcher (shrunk name): a adds a handler (kept in order; no back events arrive here).
package D2;

public class c_2 {
    public final java.util.List<Object> handlers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void a(c_2 dispatcher, E2.b_2 handler) {
        dispatcher.handlers.add(handler);
    }
}
