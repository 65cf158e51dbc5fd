/*
 * Builds a dialog from the fragment's arguments. The "title" and "message" strings go into the
 * builder's alert parameters, and one positive button with no listener is added; requireArguments
 * throws if no arguments were set.
 */
package app.login2;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;

import material.DialogBuilder;

import alerts.AlertParams;

import androidx.fragment.app.DialogFragment;

public final class ErrorDialogFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BaseBundle argumentBundle = requireArguments();
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
        ((AlertParams) dialogBuilder.params).title = argumentBundle.getString("title");
        ((AlertParams) dialogBuilder.params).message = argumentBundle.getString("message");
        dialogBuilder.setPositiveButton(2131886773, null);
        return dialogBuilder.create();
    }
}
