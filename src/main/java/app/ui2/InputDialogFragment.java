/*
 * Asks for one line of text, prefilled from defaultName or the "key_name" string of f and fully
 * selected, and calls onConfirmed when the button registered through builder.q is clicked.
 * positiveButton is enabled only while the trimmed text is non-empty: onShow sets it once, and a
 * kind-0 ValidationTextWatcher updates it on each edit.
 */
package app.ui2;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import N5.b_2;
import i.e_2;

public abstract class InputDialogFragment extends AlertDialogFragment implements DialogInterface.OnClickListener, DialogInterface.OnShowListener {
    public EditText inputField;
    public String defaultName;
    public Button positiveButton;
    /**
     * Kind 0 re-checks inputField and updates positiveButton after every edit.
     */
    public final ValidationTextWatcher textWatcher = new ValidationTextWatcher(0, this);

    @Override
    public final void onDialogShown() {
        // SOFT_INPUT_STATE_VISIBLE opens the keyboard when the dialog window gains focus.
        this.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // positiveButton is filled by this show listener and stays null until the dialog is shown.
        this.dialog.setOnShowListener(this);
    }

    @Override
    public final void buildDialog() {
        View inflate = LayoutInflater.from(L()).inflate(2131492916, null);
        EditText editText = (EditText) inflate.findViewById(2131296895);
        this.inputField = editText;
        // A non-empty defaultName set beforehand takes precedence over the argument.
        if (TextUtils.isEmpty(this.defaultName)) {
            this.defaultName = f.getString("key_name");
        }
        editText.setText(this.defaultName);
        this.inputField.selectAll();
        b_2 builder = this.alertDialogBuilder;
        ((e_2) builder.c).r = inflate;
        builder.o(2131886251, null);
        this.alertDialogBuilder.q(2131886773, this);
    }

    public abstract void onConfirmed();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        onConfirmed();
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Button button = this.dialog.f.i;
        this.positiveButton = button;
        button.setEnabled(this.inputField.getText().toString().trim().length() > 0);
    }

    @Override
    public final void t0() {
        super.t0();
        // Added here and removed in u0, so each t0 must be matched by a u0 or the watcher is
        // attached twice.
        this.inputField.addTextChangedListener(this.textWatcher);
    }

    @Override
    public final void u0() {
        super.u0();
        this.inputField.removeTextChangedListener(this.textWatcher);
    }
}
