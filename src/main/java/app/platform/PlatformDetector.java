/*
 * Reports which mobile services are installed by probing for one package of each vendor: detect
 * checks Google before Huawei and returns the first hit, and installed does the probe.
 */
package app.platform;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Which mobile services the device has: none, Google's, or Huawei's (for the user agent).
 */
public final class PlatformDetector {
    public static final PlatformDetector INSTANCE = new PlatformDetector();

    public enum Services { NONE, GOOGLE, HUAWEI }

    private PlatformDetector() {
    }

    public Services detect(Context context) {
        // A device with both packages gets GOOGLE, because this check comes first.
        if (installed(context, "com.google.android.gms")) return Services.GOOGLE;
        if (installed(context, "com.huawei.hwid")) return Services.HUAWEI;
        return Services.NONE;
    }

    static boolean installed(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
