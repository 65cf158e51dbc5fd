/*
 * Dialog asking whether to ignore a contact. newInstance stores the number and display name in the
 * arguments, and buildDialog reads them back under the same keys. buildDialog then resolves a name
 * to show and attaches AddIgnoredContactListener to the positive button.
 */
package app.contacts4;

import android.os.Bundle;
import android.text.TextUtils;

import alerts.AlertParams;
import app.support.ActionNames;
import app.ui2.AlertDialogFragment;

public class IgnoreContactDialog extends AlertDialogFragment {
    public static IgnoreContactDialog newInstance(int ggNumber, String showName) {
        IgnoreContactDialog dialog = new IgnoreContactDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("contactToIgnoreGG", ggNumber);
        arguments.putString("showName", showName);
        dialog.setArguments(arguments);
        return dialog;
    }

    public final void buildDialog() {
        Bundle arguments = this.requireArguments();
        int ggNumber = arguments.getInt("contactToIgnoreGG");
        String name = arguments.getString("showName");
        // The name is passed through ActionNames.trim; a null result stays null.
        if (name != null) {
            CharSequence trimmed = ActionNames.trim((CharSequence)name);
            name = trimmed != null ? trimmed.toString() : null;
        } else {
            name = null;
        }

        // A null or empty name falls back to the number as text, so number 4242 with no usable
        // name gives "4242". This is the name a newly created contact receives.
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(ggNumber);
        }

        this.alertDialogBuilder.setTitle(2131886497);
        this.alertDialogBuilder.setMessage(2131886498);
        ((AlertParams)this.alertDialogBuilder.params).cancelable = true;
        this.alertDialogBuilder.setNegativeButton(2131886251, null);
        this.alertDialogBuilder.setPositiveButton(this.getString(2131886773), new AddIgnoredContactListener(this, ggNumber, name));
    }
}
