// Stands in for the design library's Snackbar: the message is shown as a Toast.
package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

public final class Snackbar {
    private final Toast toast;

    private Snackbar(Toast toast) { this.toast = toast; }

    public static Snackbar make(View view, int resId, int duration) {
        return new Snackbar(Toast.makeText(view.getContext(), resId, duration == 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(Toast.makeText(view.getContext(), text, duration == 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
    }

    /** show */
    public void e() { toast.show(); }
}
