/*
 * Reads the app's own PackageInfo and keeps its version name and long version code in an AppInfo.
 */
package pl.pellefen.commons;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Reads the app's version from the package manager. */
public final class AppInfoProvider {
    private AppInfoProvider() {
    }

    public static AppInfo get(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode needs API level 28 or later.
            return new AppInfo(info.versionName, info.getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package always exists, so a lookup failure is treated as impossible.
            throw new AssertionError(e);
        }
    }
}
