// Stands in for appcompat's AlertDialog.Builder; builds a platform alert dialog.
package alerts;

import android.content.Context;
import android.content.DialogInterface;

import compat.CompatAlertDialog;
import compat.DialogParams;

public class DialogBuilder {
    public final Context context;
    public final Object params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
        // Reuses a context that is already a ContextThemeWrapper, or wraps it with theme 0;
        // appcompat always wraps in the resolved alert dialog theme.
        p().context = context instanceof android.view.ContextThemeWrapper
                ? (android.view.ContextThemeWrapper) context : new android.view.ContextThemeWrapper(context, 0);
    }

    private DialogParams p() {
        return (DialogParams) params;
    }

    public DialogBuilder setTitle(int titleId) {
        p().title = context.getText(titleId);
        return this;
    }

    public DialogBuilder setTitle(CharSequence title) {
        p().title = title;
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        p().message = message;
        return this;
    }

    public DialogBuilder setMessage(int messageId) {
        p().message = context.getText(messageId);
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(context.getText(textId), listener);
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        p().positiveText = text;
        p().positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        p().negativeText = context.getText(textId);
        p().negativeListener = listener;
        return this;
    }

    public DialogBuilder setView(android.view.View view) {
        p().customView = view;
        return this;
    }

    public CompatAlertDialog create() {
        CompatAlertDialog dialog = new CompatAlertDialog(context);
        apply(dialog);
        return dialog;
    }

    /** Puts what was collected into the dialog (title, message, view, buttons, cancelable). */
    protected void apply(android.app.AlertDialog dialog) {
        DialogParams p = p();
        if (p.title != null) dialog.setTitle(p.title);
        if (p.message != null) dialog.setMessage(p.message);
        if (p.customView != null) {
            dialog.setView(p.customView);
        } else if (p.view != null) {
            dialog.setView(p.view);
        }
        if (p.positiveText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        if (p.negativeText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        if (p.neutralText != null) dialog.setButton(DialogInterface.BUTTON_NEUTRAL, p.neutralText, p.neutralListener);
        // Appcompat also calls setCanceledOnTouchOutside(true) when cancelable and sets cancel,
        // dismiss and key listeners; only setCancelable is applied here.
        dialog.setCancelable(p.cancelable);
    }
}
