package permissions;

import android.app.Activity;

/**
 * The result of a permission request, under the name the chat screen uses.
 */
public final class PermissionResults {
    private PermissionResults() {
    }

    public static boolean isGranted(Activity activity, String permission, String[] permissions, int[] grantResults, int deniedTextId) {
        return PermissionHelper.isGranted(activity, permission, permissions, grantResults, deniedTextId);
    }
}
