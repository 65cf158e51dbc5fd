// Stands in for AndroidX legacy WakefulBroadcastReceiver (shrunk name): starts the service of the intent.
package androidx.i.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class a_2 {
    private a_2() {}

    /** startWakefulService */
    public static ComponentName a_(Context context, Intent intent) {
        return context.startService(intent);
    }
}
