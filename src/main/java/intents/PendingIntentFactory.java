/*
 * Wraps an activity intent into an immutable pending intent, giving each one its own request code.
 */
package intents;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The pending intent a notification opens: the given activity intent, immutable.
 */
public final class PendingIntentFactory {
    private static final AtomicInteger NEXT_REQUEST_CODE = new AtomicInteger();

    private PendingIntentFactory() {
    }

    public static PendingIntent create(Context context, Intent intent) {
        // Pending intents that differ only in extras count as equal under the same request code,
        // so a fresh code per call keeps FLAG_UPDATE_CURRENT from rewriting an earlier
        // notification's extras.
        return PendingIntent.getActivity(context, NEXT_REQUEST_CODE.getAndIncrement(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
