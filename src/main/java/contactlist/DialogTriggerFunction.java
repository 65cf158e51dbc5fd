/*
 * One callable whose behaviour is picked by kind: kind 0 takes a migration status number, and any
 * other kind takes a boolean flag. Both show a dialog through the activity's support fragment
 * manager. Both first look for a fragment tagged MigrationDialog or ProfilingDialog, so this code
 * never adds a second dialog while either one is present. Each call returns Unit.INSTANCE,
 * whatever it shows.
 */
package contactlist;

import android.app.Dialog;
import android.os.Bundle;

import core.Unit;

import ui.dialog.ConfirmDialog;

import ui.dialog.MigrationStatusDialog;

import androidx.fragment.app.FragmentManager;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogTriggerFunction implements Function1 {
    public final int kind;
    public final ContactListFragment fragment;

    public DialogTriggerFunction(ContactListFragment contactListFragment, int i) {
        this.kind = i;
        this.fragment = contactListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Integer number = (Integer) obj;
                // A null status does nothing, and a status of 1 is skipped too; for example, 3
                // shows the dialog and 1 does not.
                if (number != null) {
                    int intValue = number.intValue();
                    if (intValue != 1) {
                        FragmentManager fragmentHost = this.fragment.requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentHost, "getSupportFragmentManager(...)");
                        if (fragmentHost.findFragmentByTag("MigrationDialog") == null && fragmentHost.findFragmentByTag("ProfilingDialog") == null) {
                            MigrationStatusDialog migrationStatusDialog = new MigrationStatusDialog();
                            Bundle bundle = new Bundle();
                            // The status is passed in the fragment arguments under
                            // migrationStatus, which Android keeps when the fragment is recreated.
                            bundle.putInt("migrationStatus", intValue);
                            migrationStatusDialog.setArguments(bundle);
                            migrationStatusDialog.show(fragmentHost, "MigrationDialog");
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Only Boolean.TRUE shows the dialog; false and null both do nothing, because
                // areEqual accepts null.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    FragmentManager fragmentHost = this.fragment.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentHost, "getSupportFragmentManager(...)");
                    if (fragmentHost.findFragmentByTag("MigrationDialog") == null && fragmentHost.findFragmentByTag("ProfilingDialog") == null) {
                        ConfirmDialog confirmDialog = new ConfirmDialog();
                        // Non-cancelable is set on the fragment field and also, if the Dialog
                        // already exists, on the Dialog itself.
                        confirmDialog.cancelable = false;
                        Dialog dialog = confirmDialog.dialog;
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                        confirmDialog.show(fragmentHost, "ProfilingDialog");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
