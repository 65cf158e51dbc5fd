package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * The result of a permission request: whether the permission was granted; when it was not, the
 * explanation is shown.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean isGranted(Activity activity, String permission, String[] permissions, int[] grantResults, int deniedTextId) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) return true;
        }
        Toast.makeText(activity, deniedTextId, Toast.LENGTH_LONG).show();
        return false;
    }
}
