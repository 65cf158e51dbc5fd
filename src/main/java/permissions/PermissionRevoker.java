package permissions;

import android.content.Context;

import java.util.Collections;

/**
 * Gives back the contacts permission once the address book export is turned off (Android 13 and
 * later can revoke it on the app's request).
 */
public final class PermissionRevoker {
    private PermissionRevoker() {
    }

    public static void revokeContactsPermission(Context context) {
        context.revokeSelfPermissionsOnKill(Collections.singletonList("android.permission.READ_CONTACTS"));
    }
}
