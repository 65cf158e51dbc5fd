/*
 * Click listener shared by both ConfirmDialog buttons; the action fixed at construction, not the
 * clicked button index, decides the boolean passed to updateStatus.
 */
package ui.dialog;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * ConfirmDialog builds the positive button with 0 and the negative button with 1.
     */
    public final int action;
    public final ConfirmDialog dialog;

    public ConfirmClickListener(ConfirmDialog confirmDialog, int i) {
        this.action = i;
        this.dialog = confirmDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Action 0 allows, any other action blocks
        switch (this.action) {
            case 0:

                ConfirmDialog confirmDialog = this.dialog;
                confirmDialog.updateStatus(true);

                return;
            default:
                ConfirmDialog confirmDialog2 = this.dialog;
                confirmDialog2.updateStatus(false);
                return;
        }
    }
}
