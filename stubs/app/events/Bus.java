// Stand-in for EventBus.getDefault() under another name; hands on to the app's greenrobot bus (eventbus.EventBus).
package app.events;

public final class Bus {
    private Bus() {
    }

    public static eventbus.EventBus getDefault() {
        return eventbus.EventBus.getDefault();
    }
}
