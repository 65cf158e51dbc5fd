// Stands in for appcompat's AlertDialog.Builder under a fourth name: its params are appcompat's AlertParams (mMessage, mView),
// copied into the dialog on create; a single-choice list is shown as the dialog's view.
package dialogbuilder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import alerts.DialogBuilder;
import compat.CompatAlertDialog;

public class AlertDialogBuilder extends dialogs.AlertDialogBuilder {
    public final Object params = new appcompat.AlertParams();
    private CharSequence[] choices;
    private int checkedChoice;
    private DialogInterface.OnClickListener choiceListener;

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        compat.DialogParams p = (compat.DialogParams) super.params;
        p.negativeText = text;
        p.negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        choices = items;
        checkedChoice = checkedItem;
        choiceListener = listener;
        return this;
    }

    @Override
    public CompatAlertDialog create() {
        appcompat.AlertParams own = (appcompat.AlertParams) params;
        compat.DialogParams p = (compat.DialogParams) super.params;
        if (own.mMessage != null) p.message = own.mMessage;
        if (own.mView != null) p.view = own.mView;
        CompatAlertDialog dialog = super.create();
        // Unlike appcompat, which shows single-choice items in the alert's own list area, this
        // stub sets the list as the dialog's custom view, in place of any view copied from mView.
        if (choices != null) {
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, choices));
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setItemChecked(checkedChoice, true);
            list.setOnItemClickListener((parent, view, position, id) -> choiceListener.onClick(dialog, position));
            ((AlertDialog) dialog).setView(list);
        }
        return dialog;
    }
}
