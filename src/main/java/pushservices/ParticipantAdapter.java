/*
 * Picks the device's push service by checking two packages in turn, falling back to NONE. INSTANCE
 * is the only object, since the constructor is private.
 */
package pushservices;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells which push service the device has: Google's when Play services are installed, else Huawei's HMS core. */
public final class ParticipantAdapter {
    public static final ParticipantAdapter INSTANCE = new ParticipantAdapter();

    private ParticipantAdapter() {
    }

    public EditorListener detect(Context context) {
        // Google is checked first, so a device with both packages gets GOOGLE.
        if (installed(context, "com.google.android.gms")) {
            return EditorListener.GOOGLE;
        }
        if (installed(context, "com.huawei.hwid")) {
            return EditorListener.HUAWEI;
        }
        return EditorListener.NONE;
    }

    private static boolean installed(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
