/*
 * Non-cancelable dialog that maps the integer migrationStatus argument to an email-verification
 * message with a single button, and posts a DialogDismissedEvent on the default EventBus when it
 * is dismissed.
 */
package ui.dialog;

import app.roulette.ActionClickListener;

import events.DialogDismissedEvent;

import fragments.SimpleDialogFragment;

import de.greenrobot.event.EventBus;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import appcompat.AlertParams;

import com.google.android.gms.internal.measurement.StringHelper;

import kotlin.jvm.internal.Intrinsics;

import materialdialog.MaterialAlertDialogBuilder;

import pl.pellefen.R;

public final class MigrationStatusDialog extends SimpleDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // requireArguments throws if the fragment was created without arguments; a missing key
        // reads as 0, which shows the success message.
        int i = requireArguments().getInt("migrationStatus");


        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        ((AlertParams) builder.P).mCancelable = false;
        int n;
        // Status mapping: 0 gives the success message, 4 the not-verified message, 8 the
        // already-verified message, and any other value its raw number; for example 5 shows the
        // number 5 with the OK button.
        if (!(i == 0 || i == 4)) {
            if (i != 8) {
                // Unrecognised status: show the raw value
                ((AlertParams) builder.P).mMessage = StringHelper.concat(i, "Migration status: ");
                n = R.string.ok;
            } else {
                builder.setMessage(R.string.email_verify_already_verified);
                n = 2131886259;
            }
        } else if (i == 0) {
            builder.setMessage(R.string.email_verify_success);
            n = 2131886732;
        } else {
            builder.setMessage(R.string.email_verify_not_verified);
            n = R.string.ok;
        }
        // The single button's listener is built with index 6 and this dialog.
        builder.setPositiveButton(n, new ActionClickListener(6, this));
        return builder.create();
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // The event is posted only after super.onDismiss has returned.
        DialogDismissedEvent event = new DialogDismissedEvent();
        EventBus.getDefault().post(event);
    }
}
