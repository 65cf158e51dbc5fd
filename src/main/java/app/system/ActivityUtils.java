package app.system;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Checks and preparations of a screen before its buttons start work. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** A finishing or destroyed screen takes no more actions. */
    public static boolean isUnavailable(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** Hides the keyboard of the focused field before a request goes out. */
    public static void prepareForRequest(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = activity.getSystemService(InputMethodManager.class);
            if (manager != null) {
                manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
            focus.clearFocus();
        }
    }
}
