/*
 * Tells every registered GroupListener that a contact joined a group (mode 0) or left it (any
 * other mode).
 */
package app.contacts2;

import java.util.Iterator;

public final class ContactGroupNotifier implements Runnable {
    public final int mode;
    public final Contact entry;
    public final ContactsManager manager;
    public final ContactGroup group;

    public ContactGroupNotifier(ContactsManager contactsManager, Contact contact, ContactGroup contactGroup, int n2) {
        this.mode = n2;
        this.manager = contactsManager;
        this.entry = contact;
        this.group = contactGroup;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                // listeners is a CopyOnWriteArraySet, so this loop walks a snapshot; listeners
                // added or removed during the callbacks do not change it.
                Iterator<GroupListener> iterator = manager.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onMembershipRemoved(this.entry, this.group);
                }
                break;
            }
            case 0: {
                Iterator<GroupListener> iterator = manager.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onMembershipAdded(this.entry, this.group);
                }
            }
        }
    }
}
