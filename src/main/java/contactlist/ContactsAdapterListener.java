/*
 * Turns contact and group change callbacks into work for the adapter. When the adapter is
 * filtered, added and removed contacts are queued in its pending queues and message 4 is sent to
 * its handler, while group and membership changes are ignored. When it is not filtered, those same
 * events post a full refresh. Changed contacts are queued in either mode. The fields adapter and
 * adapterCopy hold the same object.
 */
package contactlist;

import app.contacts2.Contact;

import app.contacts2.ContactGroup;

import app.contacts2.ContactsManager;

import app.contacts2.GroupListenerAdapter;

public final class ContactsAdapterListener extends GroupListenerAdapter {
    public final ContactsAdapter adapter;
    /**
     * The constructor sets this to the same adapter as adapter, so the two fields are
     * interchangeable.
     */
    public final ContactsAdapter adapterCopy;

    public ContactsAdapterListener(ContactsAdapter contactsAdapter) {
        this.adapter = contactsAdapter;
        this.adapterCopy = contactsAdapter;
    }

    @Override
    public final void onAttach(ContactsManager contactsManager) {
        // Attaching to a manager always refreshes, whether the adapter is filtered or not.
        this.adapterCopy.scheduleRefresh();
    }

    @Override
    public final void onContactAdded(Contact contact) {
        ContactsAdapter contactsAdapter = this.adapter;
        if (contactsAdapter.filtered) {
            // In filtered mode the contact is queued and message 4 is sent, one send per added
            // contact.
            contactsAdapter.pendingAdds.add(contact);
            contactsAdapter.handler.sendEmptyMessage(4);
            return;
        }
        contactsAdapter.scheduleRefresh();
    }

    @Override
    public final void onContactChanged(Contact contact) {
        ContactsAdapter contactsAdapter = this.adapterCopy;
        contactsAdapter.pendingUpdates.add(contact);
        // Removing the message before sending collapses a burst of changes into one pending
        // message, while every changed contact stays queued in pendingUpdates.
        contactsAdapter.handler.removeMessages(4);
        contactsAdapter.handler.sendEmptyMessage(4);
    }

    @Override
    public final void onContactRemoved(Contact contact) {
        ContactsAdapter contactsAdapter = this.adapter;
        if (contactsAdapter.filtered) {
            contactsAdapter.pendingRemovals.add(contact);
            contactsAdapter.handler.sendEmptyMessage(4);
            return;
        }
        contactsAdapter.scheduleRefresh();
    }

    @Override
    public final void onGroupAdded(ContactGroup contactGroup) {
        ContactsAdapter contactsAdapter = this.adapter;
        if (contactsAdapter.filtered) {
            // Group events have no effect on a filtered list.
            return;
        }
        contactsAdapter.scheduleRefresh();
    }

    @Override
    public final void onGroupChanged(ContactGroup contactGroup) {
        ContactsAdapter contactsAdapter = this.adapter;
        if (contactsAdapter.filtered) {
            return;
        }
        contactsAdapter.scheduleRefresh();
    }

    @Override
    public final void onMembershipAdded(Contact contact, ContactGroup contactGroup) {
        ContactsAdapter contactsAdapter = this.adapter;
        if (contactsAdapter.filtered) {
            return;
        }
        contactsAdapter.scheduleRefresh();
    }

    @Override
    public final void onMembershipRemoved(Contact contact, ContactGroup contactGroup) {
        ContactsAdapter contactsAdapter = this.adapter;
        if (contactsAdapter.filtered) {
            return;
        }
        contactsAdapter.scheduleRefresh();
    }
}
