package i;

import android.content.Context;

// Stand-in for androidx.appcompat.app.AlertDialog (shrunk name): the platform alert dialog.
public class h_2 extends android.app.AlertDialog {
    public h_2(Context context) {
        super(context);
    }
}
