// Stands in for Material's MaterialAlertDialogBuilder over the framework AlertDialog.Builder; params
// holds the alert parameters the callers set directly.
package material;

import android.app.AlertDialog;
import android.content.Context;

public class DialogBuilder extends AlertDialog.Builder {
    public final Object params = new alerts.AlertParams();

    public DialogBuilder(Context context) {
        super(context);
    }
}
