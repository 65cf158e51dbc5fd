/*
 * Waits for one particular contact to change or be removed, then hands it back to an
 * AddContactFragment. Both callbacks do the same thing once the contact matches. They unregister
 * this listener from the ContactsManager and pass the contact to the static
 * AddContactFragment.returnResult, together with the position and selected flag captured at
 * construction.
 */
package app.contact;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import app.contacts2.GroupListenerAdapter;

import pl.pellefen.contact.ui.AddContactFragment;

public final class ContactChangeListener extends GroupListenerAdapter {
    public final AddContactFragment itemView;
    public final Contact contact;
    public final ContactsManager contactList;
    public final int position;
    public final boolean selected;

    public ContactChangeListener(AddContactFragment addContactFragment, Contact contact, ContactsManager contactsManager, int position, boolean selected) {
        this.itemView = addContactFragment;
        this.contact = contact;
        this.contactList = contactsManager;
        this.position = position;
        this.selected = selected;
    }

    @Override
    public final void onContactChanged(Contact contact) {
        // The match uses equals, so an equal but distinct Contact instance also triggers the
        // result; events for other contacts are ignored.
        if (contact.equals(this.contact)) {
            // Unregistering before delivering makes the listener one-shot for its contact.
            this.contactList.removeListener(this);
            AddContactFragment.returnResult(this.itemView, contact, this.position, this.selected);
        }
    }

    @Override
    public final void onContactRemoved(Contact contact) {
        if (contact.equals(this.contact)) {
            this.contactList.removeListener(this);
            AddContactFragment.returnResult(this.itemView, contact, this.position, this.selected);
        }
    }
}
