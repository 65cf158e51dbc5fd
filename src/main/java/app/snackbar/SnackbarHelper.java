package app.snackbar;

import android.view.View;
import android.widget.Toast;

/**
 * Short notices about a list change (a deleted contact or message), shown over the list's window.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static Toast make(int textResId, View anchor) {
        return Toast.makeText(anchor.getContext(), textResId, Toast.LENGTH_SHORT);
    }
}
