// Stands in for appcompat's AlertDialog.Builder under a third name.
package dialogs;

import android.content.Context;

public class AlertDialogBuilder extends DialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
