package P7;

// Stand-in for the EventBus library (shrunk name): b getDefault, e post, j postSticky, i register(subscriber, sticky), l unregister.
// Hands on to greenrobot's default bus, the one that the other names of the bus use, so every subscriber sees every event.
public class c_2 {
    private static final c_2 DEFAULT = new c_2();

    private final de.greenrobot.event.EventBus bus = de.greenrobot.event.EventBus.getDefault();

    public static c_2 b() {
        return DEFAULT;
    }

    public void i(Object subscriber, boolean sticky) {
        if (sticky) {
            bus.registerSticky(subscriber);
        } else {
            bus.register(subscriber);
        }
    }

    public void l(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void e(Object event) {
        bus.post(event);
    }

    public void j(Object event) {
        bus.postSticky(event);
    }
}
