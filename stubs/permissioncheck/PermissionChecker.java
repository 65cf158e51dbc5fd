// Stands in for androidx.core's ContextCompat.checkSelfPermission.
package permissioncheck;

import android.content.Context;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
