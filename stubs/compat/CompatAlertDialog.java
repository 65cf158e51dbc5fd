// Stands in for appcompat's AlertDialog; its controller shows the buttons once the dialog has started.
package compat;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class CompatAlertDialog extends AlertDialog {
    public final Controller controller = new Controller();

    public CompatAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.positiveButton = getButton(BUTTON_POSITIVE);
        controller.negativeButton = getButton(BUTTON_NEGATIVE);
    }

    public static final class Controller {
        public View positiveButton;
        public View negativeButton;
    }
}
