package pl.pellefen.recent.notifications;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Message 1 refreshes the row's cancel button and unseen badge on the main thread. */
final class ItemHandler extends Handler {
    private final NotificationListItemView view;

    ItemHandler(NotificationListItemView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            view.updateVisibility();
        }
    }
}
