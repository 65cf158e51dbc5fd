/*
 * Builds the leave-chat confirmation the same way as the exit dialog. It inflates the
 * input-and-checkbox layout with the builder's themed context, sets the title and the
 * data-transfer warning, and sets the layout as the custom view. The positive button gets a
 * CheckDialogClickListener with that view, the context, this fragment and the value 1.
 */
package app.ui2;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import app.roulette.CheckDialogClickListener;
import compat.DialogParams;
import dialogs.AlertDialogBuilder;
import pl.pellefen.R;

/**
 * Confirmation DialogFragment with optional "do not ask again" checkbox.
 */
public final class LeaveChatDialogFragment extends AlertDialogFragment {

    @Override
    public final void buildDialog() {
        AlertDialogBuilder builder = getAlertDialogBuilder();
        DialogParams alertController =
                (DialogParams) builder.params;
        ContextThemeWrapper context = alertController.context;
        View dialogContent =
                LayoutInflater.from(context)
                        .inflate(R.layout.dialog_content_input_and_checkbox, null);
        AlertDialogBuilder configured = getAlertDialogBuilder();
        configured.setTitle(R.string.leaving_chat);
        configured.setMessage(R.string.data_transfer_warning);
        ((DialogParams) configured.params)
                .view = dialogContent;
        configured.setPositiveButton(
                R.string.yes_clear,
                new CheckDialogClickListener(dialogContent, context, (AlertDialogFragment) this, 1));
        // The cancel button has no listener, so it only dismisses the dialog.
        configured.setNegativeButton(R.string.cancel, null);
    }
}
