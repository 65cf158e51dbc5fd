/*
 * On a positive click the listener gets the current profile's contacts manager from the app
 * database's state. It looks the contact up by cid and removes it. The activity is finished
 * whatever the lookup found.
 */
package app.contacts4;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import profile.AppDatabase;
import profile.ProfileContext;

/** The delete dialog's confirmation: removes the contact (its local id) and closes its card. */
public final class ContactRemoveListener implements DialogInterface.OnClickListener {
    public final DeleteContactDialog dialog;
    public final long contactId;

    public ContactRemoveListener(DeleteContactDialog dialog, long contactId) {
        this.dialog = dialog;
        this.contactId = contactId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        FragmentActivity activity = dialog.getActivity();
        // A dialog no longer attached to an activity ignores the click, so nothing is removed or
        // closed.
        if (activity == null) {
            return;
        }
        ProfileContext profileContext = (ProfileContext) AppDatabase.getInstance(activity).getState().current;
        // With no current profile nothing is removed, but the card still closes.
        if (profileContext != null) {
            ContactsManager contacts = profileContext.getClient();
            Contact contact = contacts.getContactByCid(contactId);
            // An id that is no longer known is skipped rather than passed to removeContact.
            if (contact != null) {
                contacts.removeContact(contact);
            }
        }
        activity.finish();
    }
}
