package pl.pellefen;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * Android's permission controller takes an app's request to give back permissions, which it
 * revokes when the app's process ends; Robolectric has no permission controller service to bind
 * (its binding hands the connector a null binder), so this one only takes the request
 * (robolectric.properties names it).
 */
@Implements(className = "android.permission.PermissionControllerManager", isInAndroidSdk = false)
public class PermissionControllerShadow {
    @Implementation
    protected void __constructor__(android.content.Context context, android.os.Handler handler) {
    }

    @Implementation
    protected void revokeSelfPermissionsOnKill(String packageName, List<String> permissions) {
    }
}
