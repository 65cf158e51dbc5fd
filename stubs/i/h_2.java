// Stand-in for androidx.appcompat.app.AlertDialog (shrunk name): the platform alert dialog; f is its
// controller, whose i is the positive button once the dialog has started.
package i;

import android.content.Context;
import android.widget.Button;

public class h_2 extends compat.CompatAlertDialog {
    public final Controller f = new Controller();

    public h_2(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        f.i = getButton(BUTTON_POSITIVE);
    }

    // Stand-in for AlertController (shrunk name).
    public static final class Controller {
        public Button i;
    }
}
