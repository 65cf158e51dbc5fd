// Stands in for Material's MaterialAlertDialogBuilder under a plain name: the builder whose params P
// (message, cancelable) are applied when the dialog is created.
package materialdialog;

import android.app.AlertDialog;
import android.content.Context;

public class MaterialAlertDialogBuilder extends com.google.android.material.dialog.MaterialAlertDialogBuilder {
    public final Object P = new appcompat.AlertParams();

    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        appcompat.AlertParams params = (appcompat.AlertParams) P;
        if (params.mMessage != null) setMessage(params.mMessage);
        setCancelable(params.mCancelable);
        return super.create();
    }
}
