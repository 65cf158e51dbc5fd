// Stands in for the support library's WakefulBroadcastReceiver (shrunk name): starts the service of the intent.
package android.support.v4.a;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class ab extends BroadcastReceiver {
    /** startWakefulService */
    public static ComponentName a(Context context, Intent intent) {
        return context.startService(intent);
    }

    /** completeWakefulIntent: no wake lock is held here */
    public static boolean a(Intent intent) {
        return intent != null;
    }
}
