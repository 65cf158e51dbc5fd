/*
 * Tells every registered GroupListener about one group: mode 0 reports it added, mode 1 removed,
 * and any other mode changed.
 */
package app.contacts2;

import java.util.Iterator;

public final class GroupNotifier implements Runnable {
    public final int mode;
    public final ContactGroup group;
    public final ContactsManager manager;

    public GroupNotifier(ContactsManager contactsManager, ContactGroup contactGroup, int n2) {
        this.mode = n2;
        this.manager = contactsManager;
        this.group = contactGroup;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                // The default label comes first but still matches only modes other than 0 and 1.
                Iterator<GroupListener> iterator = manager.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onGroupChanged(this.group);
                }
                break;
            }
            case 1: {
                Iterator<GroupListener> iterator = manager.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onGroupRemoved(this.group);
                }
                break;
            }
            case 0: {
                Iterator<GroupListener> iterator = manager.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onGroupAdded(this.group);
                }
            }
        }
    }
}
