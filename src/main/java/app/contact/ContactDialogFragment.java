/*
 * Shows a dialog about one contact, resolved from the f bundle either by contact id or by GG
 * number. The contact's showName goes into the dialog and is formatted into the message string.
 * Two buttons share DialogButtonClickListener, told apart by action 0 or 1. contactProvider is
 * only set in e0, so e0 must run before buildDialog.
 */
package app.contact;

import android.content.Context;

import app.contacts2.Contact;
import app.contacts2.ContactsManager;

public class ContactDialogFragment extends app.ui2.AlertDialogFragment {
    public ContactsManager contactProvider;
    public Contact contact = null;

    @Override
    public final String getDialogTag() {
        return "d";
    }

    @Override
    public final void buildDialog() {
        // The contact id takes precedence; -1 is the default when the key is missing, and zero or
        // negative values count as absent.
        long contactId = this.f.getLong("ContactId", -1);
        if (contactId > 0) {
            this.contact = this.contactProvider.getContactByCid(contactId);
        } else {
            int ggNumber = this.f.getInt("GGNumber", -1);
            if (ggNumber > 0) {
                this.contact = this.contactProvider.getContactByGgNumber(ggNumber);
            } else {
                // Thrown when neither key holds a positive value.
                throw new IllegalArgumentException("contact id not valid or empty");
            }
        }
        ((i.e_2) this.alertDialogBuilder.c).d = this.contact.showName;
        ((i.e_2) this.alertDialogBuilder.c).f = String.format(L().getString(2131886753), new Object[]{this.contact.showName});
        this.alertDialogBuilder.o(2131886754, new DialogButtonClickListener(this, 0));
        this.alertDialogBuilder.q(2131886773, new DialogButtonClickListener(this, 1));
    }

    /**
     * Fetches the contacts manager from the profile callbacks once the fragment is attached to a
     * context.
     */
    public final void e0(Context context) {
        super.e0(context);
        this.contactProvider = this.profileCallbacks.getContactsManager();
    }
}
