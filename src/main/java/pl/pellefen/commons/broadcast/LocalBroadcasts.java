/*
 * Thin wrappers that send receiver registration and removal to the LocalBroadcastManager, so these
 * broadcasts stay inside the app's process.
 */
package pl.pellefen.commons.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import android.support.v4.content.LocalBroadcastManager;

/** Receivers for broadcasts sent inside the app's process. */
public final class LocalBroadcasts {
    private LocalBroadcasts() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // getInstance returns the single manager shared by the application, so register and
        // unregister may be called with different contexts of one app.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
