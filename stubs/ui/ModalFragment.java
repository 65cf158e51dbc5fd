// Stands in for androidx.fragment.app.DialogFragment under a plain name: the shrunk o2.k_2 whose dialog,
// cancelable flag and mCalled the subclasses read as fields.
package ui;

import android.app.Dialog;
import android.os.Bundle;

public class ModalFragment extends o2.k_2 {
    public boolean called;
    public Dialog mDialog;
    public Dialog dialog;
    public boolean cancelable = true;

    public ModalFragment() {
    }

    // the tag the dialog is shown under
    public String getDialogTag() {
        return getClass().getSimpleName();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog created = super.onCreateDialog(savedInstanceState);
        mDialog = created;
        dialog = created;
        setCancelable(cancelable);
        return created;
    }
}
