/*
 * Click handler for the ignore dialog's positive button. It marks the contact with the given
 * number as ignored. When no contact has that number, it first creates and saves one under the
 * given name. A toast reports the outcome.
 */
package app.contacts4;

import android.content.DialogInterface;
import android.widget.Toast;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import app.contacts2.TooManyContactsException;
import app.ui2.LoginStateAwareActivity;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileContext;

public final class AddIgnoredContactListener implements DialogInterface.OnClickListener {
    public final int contactId;
    public final String contactName;
    public final IgnoreContactDialog fragment;

    public AddIgnoredContactListener(IgnoreContactDialog fragment, int contactId, String contactName) {
        this.fragment = fragment;
        this.contactId = contactId;
        this.contactName = contactName;
    }

    public final void onClick(DialogInterface dialog, int which) {
        IgnoreContactDialog dialogFragment = this.fragment;
        // The fragment's host must be a LoginStateAwareActivity whose account is non-null;
        // otherwise the cast or checkNotNull throws.
        LoginStateAwareActivity activity = (LoginStateAwareActivity)dialogFragment.L();
        ProfileContext profile = activity.account;
        Intrinsics.checkNotNull(profile);
        ContactsManager contacts = profile.getClient();
        int ggNumber = this.contactId;
        Contact contact = contacts.getContactByGgNumber(ggNumber);
        if (contact == null) {
            contact = contacts.createContact(this.contactName);
            contact.setGgNumber(ggNumber);
            contact.setIgnored(true);

            // A new contact is saved through updateContact. If that throws
            // TooManyContactsException, the error toast is shown and the return skips the success
            // toast.
            try {
                contacts.updateContact(contact);
            } catch (TooManyContactsException exception) {
                Toast.makeText(dialogFragment.L(), 2131886122, Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            // An existing contact only has its flag set here; updateContact is called only on the
            // creation path.
            contact.setIgnored(true);
        }

        Toast.makeText(activity, 2131886491, Toast.LENGTH_SHORT).show();
    }
}
