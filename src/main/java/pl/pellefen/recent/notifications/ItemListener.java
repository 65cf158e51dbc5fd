package pl.pellefen.recent.notifications;

import pl.pellefen.notifications.NotificationListener;

/** A change of the registry asks the row (message 1 of its handler) to refresh its badges. */
final class ItemListener implements NotificationListener {
    private final NotificationListItemView view;

    ItemListener(NotificationListItemView view) {
        this.view = view;
    }

    @Override
    public void onNotificationsChanged() {
        view.handler.sendEmptyMessage(1);
    }
}
