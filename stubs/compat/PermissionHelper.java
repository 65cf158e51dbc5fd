// Stands in for androidx.core's ActivityCompat.shouldShowRequestPermissionRationale.
package compat;

import android.app.Activity;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
