/*
 * Handles the confirm button of InviteContactDialog: it records a contact request through the
 * profile's stats and then closes the dialog. The contact may be null, and the id taken from the
 * dialog arguments is then used in its place.
 */
package contactlist;

import android.content.DialogInterface;
import android.widget.Toast;

import app.contacts2.Contact;

import app.contacts2.ContactKind;

import pl.pellefen.R;

import profile.ProfileContext;

public final class InviteClickListener implements DialogInterface.OnClickListener {
    public final Contact contact;
    public final ProfileContext profileSource;
    public final int contactId;
    public final ContactKind inviteType;
    public final InviteContactDialog dialog;

    public InviteClickListener(Contact contact, ProfileContext profileContext, int i, ContactKind contactKind, InviteContactDialog inviteContactDialog) {
        this.contact = contact;
        this.profileSource = profileContext;
        this.contactId = i;
        this.inviteType = contactKind;
        this.dialog = inviteContactDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null contact means the lookup in InviteContactDialog found nothing, so the argument id
        // is used; otherwise the contact's cidPosition is used.
        if (this.contact == null) {
            this.profileSource.getStats().requestContact(this.contactId);
        } else {
            this.profileSource.getStats().requestContact(this.contact.cidPosition);
        }
        // Only the CID kind shows an invitation-sent toast.
        if (this.inviteType == ContactKind.CID) {
            InviteContactDialog inviteContactDialog = this.dialog;
            Toast.makeText(inviteContactDialog.getContext(), R.string.invitation_sent, Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed last, after any toast has used its context.
        this.dialog.dismiss();
    }
}
