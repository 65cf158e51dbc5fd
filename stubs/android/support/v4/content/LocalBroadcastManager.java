// Stands in for the support library's LocalBroadcastManager: the same in-process broadcasts as A2.b_2, through its registry.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    private final A2.b_2 registry;

    private LocalBroadcastManager(Context context) {
        registry = A2.b_2.a(context);
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) instance = new LocalBroadcastManager(context.getApplicationContext());
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registry.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        registry.unregisterReceiver(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        return registry.sendBroadcast(intent);
    }
}
