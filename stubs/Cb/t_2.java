// Stand-in for a shrunk click-listener lambda (kind, activity, fragment): what its kinds do is not known here, so a click closes the dialog.
package Cb;

import android.content.DialogInterface;

public class t_2 implements DialogInterface.OnClickListener {
    public t_2(int kind, Object activity, Object fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
