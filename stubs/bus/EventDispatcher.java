package bus;

// Stand-in for greenrobot's EventBus under another name: posts to and registers with greenrobot's default bus.
public final class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();

    private EventDispatcher() {
    }

    public static EventDispatcher getDefault() {
        return instance;
    }

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void post(Object event) {
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    public void register(Object subscriber, boolean sticky) {
        if (sticky) {
            de.greenrobot.event.EventBus.getDefault().registerSticky(subscriber);
        } else {
            de.greenrobot.event.EventBus.getDefault().register(subscriber);
        }
    }

    public void register(Object subscriber) {
        register(subscriber, false);
    }

    public void unregister(Object subscriber) {
        de.greenrobot.event.EventBus.getDefault().unregister(subscriber);
    }
}
