/*
 * Runnable that acts on one notification through its NotificationCenter; kind selects the action.
 * The two-argument constructor always builds kind 0, which applies EXPIRED through
 * setNotificationState. Kind 1 walks the listener set without acting on any entry. For every other
 * kind, each kind-0 slot's target is treated as a NotificationView and messaged when it shows the
 * same notification id.
 */
package app.notifications;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;
import listeners.ListenerSlot;
import pl.pellefen.notifications.ui.NotificationView;

/**
 * Runnable for a single notification. Kind 0 expires the notification while it is still unread;
 * kinds 2 and above ask every notification view showing it to refresh.
 */
public final class ExpiryTask implements Runnable {
    public final int kind;
    public final Notification2 notification;
    public final NotificationCenter manager;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Notification2 notification = this.notification;
                // isUnread is true only for codes below READ. For example, VIEWED (2) expires
                // here, while READ (4) or DELETED (6) is left unchanged.
                if (notification.state.isUnread()) {
                    NotificationCenter managerobj = this.manager;
                    NotificationState expired = NotificationState.EXPIRED;
                    managerobj.setNotificationState(notification, expired);
                }
                return;
            }
            case 1: {
                Iterator iterator = this.manager.listeners.iterator();
                while (iterator.hasNext()) {
                    // Every slot kind reaches default, so this loop only runs through the
                    // iterator.
                    switch (((ListenerSlot) iterator.next()).kind) {
                        default:
                            continue;
                    }
                }
                return;
            }
            case 2:
                // A CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed
                // during the loop do not disturb it.
                for (ListenerSlot listener : (CopyOnWriteArraySet<ListenerSlot>) this.manager.listeners) {
                    int listenerKind = listener.kind;
                    Notification2 notification = this.notification;
                    switch (listenerKind) {
                        case 0: {
                            String id = notification.id;
                            NotificationView view = (NotificationView) listener.target;
                            Notification2 shown = view.boundNotification;
                            // A view with no bound notification yields null, and null matches only
                            // a null notification id.
                            if (Intrinsics.areEqual(id, shown != null ? shown.id : null)) {
                                // Sends message 1 to the view's handler, so the view acts on that
                                // handler's thread, not on this one.
                                view.handler.sendEmptyMessage(1);
                            }
                            continue;
                        }
                        default:
                            continue;
                    }
                }
                return;
            default:
                // Same scan as kind 2; it covers every kind above 2 and any negative kind.
                for (ListenerSlot listener : (CopyOnWriteArraySet<ListenerSlot>) this.manager.listeners) {
                    int listenerKind = listener.kind;
                    Notification2 notification = this.notification;
                    switch (listenerKind) {
                        case 0: {
                            String id = notification.id;
                            NotificationView view = (NotificationView) listener.target;
                            Notification2 shown = view.boundNotification;
                            if (Intrinsics.areEqual(id, shown != null ? shown.id : null)) {
                                view.handler.sendEmptyMessage(1);
                            }
                            continue;
                        }
                        default:
                            continue;
                    }
                }
                return;
        }
    }

    public ExpiryTask(NotificationCenter manager, Notification2 notification, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.notification = notification;
    }

    /**
     * This overload always builds kind 0, the expiry case.
     */
    public ExpiryTask(Notification2 notification, NotificationCenter manager) {
        this.kind = 0;
        this.notification = notification;
        this.manager = manager;
    }

}
