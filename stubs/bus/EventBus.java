package bus;

// Stand-in for greenrobot's EventBus under this package: getDefault is greenrobot's default bus.
public final class EventBus {
    private EventBus() {
    }

    public static de.greenrobot.event.EventBus getDefault() {
        return de.greenrobot.event.EventBus.getDefault();
    }
}
