// Stands in for androidx.appcompat's AlertController.AlertParams under a plain name: what a dialog
// builder collects before it creates the dialog.
package appcompat;

public class AlertParams {
    public CharSequence mMessage;
    public android.view.View mView;
    public boolean mCancelable = true;
}
