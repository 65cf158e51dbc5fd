/*
 * Runnable that delivers one contact event to every listener of the manager. Kind 0 is added, 1 is
 * changed, and any other value is removed.
 */
package app.contacts2;

public final class ListenerNotifier implements Runnable {
    public final Contact contact;
    public final int kind;
    public final ContactsManager store;
    
    public ListenerNotifier(ContactsManager contactsManager, Contact contact, int kind) {
        this.kind = kind;
        this.store = contactsManager;
        this.contact = contact;
    }

    public void run() {
        switch (this.kind) {
            case 0:
                contactAdded(this.store, this.contact);
                break;
            case 1:
                syncedContact(this.store, this.contact);
                break;
            default:
                contactRemoved(this.store, this.contact);
                break;
        }
    }

    static void syncedContact(ContactsManager contactsManager, Contact contact) {
        // For added and changed events, a pending sync with a CID position is first requested from
        // the stats and needsSync is cleared, so each request happens once. Contacts without a CID
        // position keep the flag.
        if (contact.needsSync && contact.cidPosition != -1) {
            contactsManager.settings.getStats().requestContact(contact.cidPosition);
            contact.needsSync = false;
        }

        for (GroupListener groupListener : contactsManager.listeners) {
            groupListener.onContactChanged(contact);
        }
    }

    /**
     * Removal only notifies listeners and leaves needsSync untouched.
     */
    static void contactRemoved(ContactsManager contactsManager, Contact contact) {
        for (GroupListener groupListener : contactsManager.listeners) {
            groupListener.onContactRemoved(contact);
        }
    }

    static void contactAdded(ContactsManager contactsManager, Contact contact) {
        if (contact.needsSync && contact.cidPosition != -1) {
            contactsManager.settings.getStats().requestContact(contact.cidPosition);
            contact.needsSync = false;
        }

        for (final GroupListener groupListener : contactsManager.listeners) {
            groupListener.onContactAdded(contact);
        }
    }
}
