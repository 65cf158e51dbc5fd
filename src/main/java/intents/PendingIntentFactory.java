package intents;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * The pending intent a notification opens: the given activity intent, immutable.
 */
public final class PendingIntentFactory {
    private PendingIntentFactory() {
    }

    public static PendingIntent create(Context context, Intent intent) {
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
