package pl.pellefen.notifications;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import app.notifications.Notification2;
import app.notifications.NotificationCenter;
import app.notifications.NotificationState;

/** The profile's notification center as the older screens list it; tells its listeners of dismissals. */
public final class NotificationRegistry {
    private final NotificationCenter center;
    private final CopyOnWriteArraySet<NotificationListener> listeners = new CopyOnWriteArraySet<>();

    public NotificationRegistry(NotificationCenter center) {
        this.center = center;
    }

    public void register(NotificationListener listener) {
        listeners.add(listener);
    }

    public void unregister(NotificationListener listener) {
        listeners.remove(listener);
    }

    /** The center's notifications, in its order. */
    public List<Notification> getNotifications() {
        List<Notification> list = new ArrayList<>();
        for (Notification2 notification : center.getNotifications()) {
            list.add(new Notification(this, notification));
        }
        return list;
    }

    /** Tells the server, drops the notification from the center and tells the listeners. */
    void dismiss(Notification2 notification) {
        center.sendStateUpdate(notification, NotificationState.DELETED);
        center.setNotificationState(notification, NotificationState.DELETED);
        for (NotificationListener listener : listeners) {
            listener.onNotificationsChanged();
        }
    }
}
