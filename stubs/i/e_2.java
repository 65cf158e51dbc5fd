// Stand-in for androidx.appcompat's AlertController.AlertParams (shrunk name): what an alert dialog builder
// collects.
package i;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class e_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    // cancelable
    public boolean m = true;
    public View r;

    public e_2(Context context) {
        this.a = context;
    }
}
