/*
 * On confirm, creates a contact named by the trimmed input and tied to the conference id stored
 * under key_conference_id, then saves it.
 */
package app.ui3;

import android.widget.Toast;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import app.contacts2.TooManyContactsException;

import pl.pellefen.R;

import profile.ProfileContext;

public class CreateConferenceScreen extends BaseScreen {
    @Override // app.ui2.InputDialogFragment
    public final void onConfirmed() {
        ProfileContext profileContext = this.profileCallbacks;
        // Without profile callbacks the confirmation does nothing.
        if (profileContext == null) {
            return;
        }
        String name = this.inputField.getText().toString().trim();
        ContactsManager contactsManager = profileContext.getContactsManager();
        Contact contact = contactsManager.createContact(name);
        contact.setConferenceId(this.f.getLong("key_conference_id"));
        try {
            contactsManager.updateContact(contact);
        } catch (TooManyContactsException e) {
            Toast.makeText(L(), R.string.contacts_too_many_contacts, Toast.LENGTH_LONG).show();
        }
    }
}
