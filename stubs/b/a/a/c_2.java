// Stands in for greenrobot's EventBus under its shrunk name (a default, a register, c unregister, d post, e postSticky).
package b.a.a;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2();

    private final de.greenrobot.event.EventBus bus = de.greenrobot.event.EventBus.getDefault();

    public static c_2 a() {
        return DEFAULT;
    }

    public void a(Object subscriber) {
        bus.register(subscriber);
    }

    public void c(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void d(Object event) {
        bus.post(event);
    }

    public void e(Object event) {
        bus.postSticky(event);
    }
}
