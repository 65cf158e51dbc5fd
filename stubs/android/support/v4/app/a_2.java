// Stands in for the support library's ActivityCompat (shrunk name).
package android.support.v4.app;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    private a_2() {}

    /** checkSelfPermission */
    public static int b(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
