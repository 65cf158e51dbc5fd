package pl.pellefen.notifications;

import app.notifications.Notification2;
import app.notifications.NotificationAction;
import app.notifications.NotificationState;

/** A notification of the profile's notification center as the older screens show it. */
public final class Notification {
    private final NotificationRegistry registry;
    private final Notification2 notification;
    private final Sender sender = new Sender();

    Notification(NotificationRegistry registry, Notification2 notification) {
        this.registry = registry;
        this.notification = notification;
    }

    public String getDisplayName() {
        return notification.text;
    }

    public NotificationState getStatus() {
        return notification.state;
    }

    /** Whether a view shows it. */
    public void setBound(boolean bound) {
        notification.isShown = bound;
    }

    /** An invitation waits for its answer; the rest can be dismissed. */
    public boolean isCancellable() {
        return notification.action != NotificationAction.HANDLE_INVITATION;
    }

    public void dismiss() {
        registry.dismiss(notification);
    }

    public Sender getSender() {
        return sender;
    }

    public final class Sender {
        /** Not viewed yet. */
        public boolean isUnseen() {
            return notification.state.code < NotificationState.VIEWED.code;
        }
    }
}
