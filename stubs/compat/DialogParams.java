// Stands in for appcompat's AlertController.AlertParams under a third name (its view called customView).
package compat;

import android.view.View;

public class DialogParams extends AlertParams {
    public View customView;
    /** The themed context the dialog's views are inflated with. */
    public android.view.ContextThemeWrapper context;
}
