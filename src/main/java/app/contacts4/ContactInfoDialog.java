/*
 * Dialog that shows a formatted message about a contact. Its positive button clears the contact's
 * friend flag through ClearIgnoredContactListener.
 */
package app.contacts4;

import android.os.BaseBundle;

import alerts.DialogBuilder;
import alerts.AlertParams;
import app.ui2.AlertDialogFragment;

public class ContactInfoDialog extends AlertDialogFragment {
    public final void buildDialog() {
        Object[] formatArgs = new Object[1];
        BaseBundle arguments = getArguments();
        // The arguments must carry the number under "contactGG" and the display name under
        // "contactShowName"; the name is the single format argument of the message.
        int ggNumber = arguments.getInt("contactGG");
        formatArgs[0] = arguments.getString("contactShowName");
        DialogBuilder builder = this.alertDialogBuilder;
        String message = String.format(this.getString(2131886349), formatArgs);
        ((AlertParams)builder.params).message = message;
        ((AlertParams)this.alertDialogBuilder.params).cancelable = true;
        this.alertDialogBuilder.setNegativeButton(2131886251, null);
        this.alertDialogBuilder.setPositiveButton(this.getString(2131886773), new ClearIgnoredContactListener(this, ggNumber));
    }
}
