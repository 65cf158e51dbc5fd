package dialogs;

import android.os.BaseBundle;

import app.ui2.AlertDialogFragment;

/**
 * A plain message dialog: the "title" (optional) and "message" arguments and an OK button.
 */
public final class MessageDialogFragment extends AlertDialogFragment {
    @Override
    public final void buildDialog() {
        BaseBundle arguments = requireArguments();
        dialogs.AlertDialogBuilder builder = getAlertDialogBuilder();
        String title = arguments.getString("title");
        if (title != null) builder.setTitle(title);
        builder.setMessage(arguments.getString("message"));
        builder.setPositiveButton(2131886773, null);
    }
}
