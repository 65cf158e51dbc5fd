/*
 * Builds the exit confirmation dialog. It inflates the checkbox layout with the builder's themed
 * context and sets that layout as the custom view. The positive button gets DialogClickListener
 * kind 0 with the view and context. On a click, the listener reads the checkbox, may turn off the
 * show_exit_dialog preference, and sends the exit broadcast.
 */
package app.ui2;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import compat.DialogParams;
import dialogs.AlertDialogBuilder;
import pl.pellefen.R;

public final class ExitDialogFragment extends AlertDialogFragment {

    @Override
    public final void buildDialog() {
        AlertDialogBuilder builder = getAlertDialogBuilder();
        DialogParams alertController =
                (DialogParams) builder.params;
        ContextThemeWrapper context = alertController.context;
        View dialogContent = LayoutInflater.from(context)
                .inflate(R.layout.dialog_content_input_and_checkbox, null);
        AlertDialogBuilder configured = getAlertDialogBuilder();
        configured.setTitle(R.string.really_exit);
        configured.setMessage(R.string.really_exit_message);
        ((DialogParams) configured.params)
                .view = dialogContent;
        configured.setPositiveButton(
                R.string.exit, new DialogClickListener(0, dialogContent, context));
        // A null listener lets the negative button just dismiss.
        configured.setNegativeButton(R.string.cancel, null);
    }
}
