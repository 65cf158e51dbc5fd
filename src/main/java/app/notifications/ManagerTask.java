/*
 * Runnable run for a NotificationCenter, chosen by kind. Kind 0 calls showNotifications(false).
 * Kind 1 only touches each listener. Any other kind launches a ContactReloadCoroutine on the scope
 * from b0.h for every listener slot whose kind is not 0.
 */
package app.notifications;

import java.util.concurrent.CopyOnWriteArraySet;

import app.contacts4.ContactReloadCoroutine;
import app.contacts4.ContactViewModel;
import listeners.ListenerSlot;
import s2.b0;

/**
 * Runnable posted for the notification center; {@code kind} selects the work it does.
 */
public final class ManagerTask implements Runnable {
    public final int kind;
    public final NotificationCenter manager;

    @Override
    public final void run() {
        NotificationCenter manager = this.manager;
        switch (this.kind) {
            case 0:
                manager.showNotifications(false);
                return;
            case 1:
                for (ListenerSlot listener : (CopyOnWriteArraySet<ListenerSlot>) manager.listeners) {
                    listener.getClass();
                }
                return;
            default:
                for (ListenerSlot listener : (CopyOnWriteArraySet<ListenerSlot>) manager.listeners) {
                    switch (listener.kind) {
                        case 0:
                            continue;
                        default:
                            // Slots of any kind other than 0 are cast to ContactViewModel.
                            ContactViewModel viewModel = (ContactViewModel) listener.target;
                            y8.w_2.x(b0.h(viewModel), null, null, new ContactReloadCoroutine(viewModel, null), 3);
                            continue;
                    }
                }
                return;
        }
    }

    public ManagerTask(NotificationCenter manager, int kind) {
        // This overload sets kind 1 whatever kind value is passed in.
        this.kind = 1;
        this.manager = manager;
    }

    /**
     * The marker byte only tells this overload apart; kind is used as given. For example,
     * ParseTask passes 2 to reach the contact reload.
     */
    public ManagerTask(NotificationCenter manager, int kind, byte marker) {
        this.kind = kind;
        this.manager = manager;
    }
}
