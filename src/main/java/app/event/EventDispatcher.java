package app.event;

import de.greenrobot.event.EventBus;

/**
 * The app's default event bus under the name the service and the chat list use.
 */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
