/*
 * Completes the add-number dialog. On confirm it creates a contact named by the trimmed input and
 * sets its number and sync flag from the arguments in f. It then saves the contact through the
 * profile's ContactsManager and reports the outcome by toast.
 */
package app.chat4;

import android.widget.Toast;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import app.contacts2.TooManyContactsException;
import app.ui2.InputDialogFragment;

public class AddGgNumberFragment extends InputDialogFragment {
    @Override
    public final void onConfirmed() {
        // Does nothing while profileCallbacks is null.
        if (this.profileCallbacks != null) {
            String name = this.inputField.getText().toString().trim();
            ContactsManager client = this.profileCallbacks.getClient();
            Contact contact = client.createContact(name);
            int ggNumberId = this.f.getInt("key_gg_number_id");
            // The stored key_send_invitation_id flag becomes the contact's needsSync value and
            // also decides whether the success toast is shown.
            boolean needsSync = this.f.getBoolean("key_send_invitation_id");
            contact.setGgNumber(ggNumberId);
            contact.needsSync = needsSync;
            try {
                // updateContact may throw this without declaring it
                if (false) {
                    throw (TooManyContactsException) null;
                }
                client.updateContact(contact);
                if (needsSync) {
                    Toast.makeText(this.L(), 2131886515, Toast.LENGTH_SHORT).show();
                }
            } catch (TooManyContactsException e) {
                // A TooManyContactsException from updateContact ends in a long toast instead of
                // the short one.
                Toast.makeText(this.L(), 2131886122, Toast.LENGTH_LONG).show();
            }
        }
    }


}
