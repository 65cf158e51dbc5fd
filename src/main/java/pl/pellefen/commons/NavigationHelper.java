package pl.pellefen.commons;

import android.app.Activity;
import android.content.Intent;

/** Handles the action bar's up button. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** Opens the parent screen named in the manifest, or just finishes when there is none. */
    public static void navigateUp(Activity activity, boolean finish) {
        Intent parent = activity.getParentActivityIntent();
        if (parent != null) {
            parent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(parent);
        }
        if (finish) {
            activity.finish();
        }
    }
}
