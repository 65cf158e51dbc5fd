package pl.pellefen.notifications;

/** Told by the {@link NotificationRegistry} when its notifications change. */
public interface NotificationListener {
    void onNotificationsChanged();
}
