// Stand-in for AndroidX WakefulBroadcastReceiver (shrunk name): b is startWakefulService, as androidx.i.a.a_2.a_.
package z0;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class a_2 {
    private a_2() {
    }

    public static ComponentName b(Context context, Intent intent) {
        return androidx.i.a.a_2.a_(context, intent);
    }
}
