// Stand-in for the support library's WakefulBroadcastReceiver.completeWakefulIntent (shrunk name): no wake lock is held here.
package g7;

import android.content.Intent;

public final class x_2 {
    private x_2() {
    }

    public static boolean b(Intent intent) {
        return intent != null;
    }
}
