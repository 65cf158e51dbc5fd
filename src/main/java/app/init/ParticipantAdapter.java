package app.init;

import android.content.Context;

/**
 * A startup component built once from the application context (participants.ParticipantAdapter
 * holds it); what it registers is not known from its callers, so it only keeps the context.
 */
public final class ParticipantAdapter {
    public final Context appContext;

    public ParticipantAdapter(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
