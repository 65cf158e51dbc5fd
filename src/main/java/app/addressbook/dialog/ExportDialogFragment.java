/*
 * Builds the export confirmation dialog by passing a message resource to n, registering
 * ExportClickListener action 0 through q and action 1 through o. Cancelling the dialog resets the
 * agreement state to 0, the same as action 1.
 */
package app.addressbook.dialog;

import android.content.DialogInterface;

import app.ui2.AlertDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.addressbookexport.AddressBookExporter;

public final class ExportDialogFragment extends AlertDialogFragment {
    @Override // app.ui2.AlertDialogFragment
    public final void buildDialog() {
        N5.b_2 alertDialogBuilder = getAlertDialogBuilder();
        alertDialogBuilder.n(2131886127);
        alertDialogBuilder.q(2131886180, new ExportClickListener(this, 0));
        alertDialogBuilder.o(2131886128, new ExportClickListener(this, 1));
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        ((AddressBookExporter) AddressBookExporter.logger.b(requireContext())).setLegalAgreementState(0);
    }
}
