// Stands in for the support library's ContextCompat (shrunk name).
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public final class b_2 {
    private b_2() {}

    /** checkSelfPermission */
    public static int b(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
