/*
 * Google Play services count as installed when the package manager finds their package, whatever
 * its version or state.
 */
package pl.pellefen.commons;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether Google Play services are installed on the device. */
public final class PlayServicesChecker {
    private PlayServicesChecker() {
    }

    public static boolean isAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is reported as not available, not as an error.
            return false;
        }
    }
}
