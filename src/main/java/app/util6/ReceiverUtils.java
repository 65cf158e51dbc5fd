/*
 * Delegates to AppUtils.registerReceiverCompat, which registers with RECEIVER_NOT_EXPORTED, so
 * only this app's broadcasts arrive; it returns a matching sticky intent or null.
 */
package app.util6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registers a receiver for the app's own broadcasts.
 */
public final class ReceiverUtils {
    private ReceiverUtils() {
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return AppUtils.registerReceiverCompat(context, receiver, filter);
    }
}
