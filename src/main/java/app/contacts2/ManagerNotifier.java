/*
 * Runs manager-level work on an executor: mode 1 starts the four loaders and marks the manager
 * ready, mode 0 calls onAttach on each listener, and any other mode calls onReset on each
 * listener.
 */
package app.contacts2;

import java.util.Iterator;

public final class ManagerNotifier implements Runnable {
    public final ContactsManager manager;
    public final int mode;

    public ManagerNotifier(ContactsManager contactsManager, int n2) {
        this.mode = n2;
        this.manager = contactsManager;
    }

    public ManagerNotifier(ContactsManager contactsManager, boolean bl) {
        // The boolean is not stored; this constructor always uses mode 2, which reaches the
        // onReset branch.
        this.mode = 2;
        this.manager = contactsManager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                Iterator<GroupListener> iterator = manager.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onReset();
                }
                break;
            }
            case 1: {
                // All four loaders start before the latch is counted down, so isReady turns true
                // only after every start call has returned.
                manager.dataLoader.start();
                manager.contactCache.start();
                manager.groupCache.start();
                manager.photoStore.start();
                manager.readyLatch.countDown();
                if (manager.listeners.isEmpty()) break;
                // onAttach is queued as a separate mode-0 task, and only when listeners exist.
                ManagerNotifier managerNotifier = new ManagerNotifier(manager, 0);
                manager.syncExecutor.execute(managerNotifier);
                break;
            }
            case 0: {
                Iterator<GroupListener> iterator = manager.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onAttach(manager);
                }
                break;
            }
        }
    }
}
