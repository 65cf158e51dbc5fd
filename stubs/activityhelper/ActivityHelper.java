// Stands in for androidx.core's ActivityCompat (permission requests) under another name.
package activityhelper;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
