/*
 * Confirmation dialog for deleting a contact. The positive button hands the id stored under
 * "contactToDeleteId" to ContactRemoveListener, and the negative button has no listener.
 * requireArguments throws when no arguments were set.
 */
package app.contacts4;

import alerts.AlertParams;
import app.ui2.AlertDialogFragment;

public final class DeleteContactDialog extends AlertDialogFragment {
    public final void buildDialog() {
        final long contactId = this.requireArguments().getLong("contactToDeleteId");
        this.getAlertDialogBuilder().setMessage(2131886371);
        ((AlertParams)this.getAlertDialogBuilder().params).cancelable = true;
        this.getAlertDialogBuilder().setNegativeButton(2131886251, null);
        this.getAlertDialogBuilder().setPositiveButton(this.getString(2131886392), new ContactRemoveListener(this, contactId));
    }
}
