// Stands in for appcompat's AlertDialog.Builder under a second name.
package dialogs;

import android.content.Context;

public class DialogBuilder extends alerts.DialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
