/*
 * Asks the user whether to stop the games' data download. OK sends the cancel broadcast through
 * DataTransfer.cancel, and the negative button only closes the dialog. In both cases, and on any
 * other dismissal, onDismiss finishes the hosting activity.
 */
package pl.pellefen.largedatatransfer.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import pl.pellefen.R;
import pl.pellefen.largedatatransfer.DataTransfer;

/** Asks whether to stop the games' data download; the screen closes either way. */
public final class CancelDownloadDialog extends android.support.v4.app.DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.app_name)
                .setMessage(R.string.large_data_transfer_cancel_question)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> DataTransfer.cancel(getActivity()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // The fragment may already be detached when dismissed, and then there is no activity to
        // finish.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
