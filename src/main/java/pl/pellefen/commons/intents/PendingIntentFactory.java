package pl.pellefen.commons.intents;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Pending intents that open an activity, as notifications use them. */
public final class PendingIntentFactory {
    private PendingIntentFactory() {
    }

    public static PendingIntent create(Context context, Intent intent) {
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
