package app.init;

import android.content.Context;

/**
 * What ContextConstructorRef builds from the application context. The startup's holder of that
 * component (participants.ParticipantAdapter) is the phone confirmation offer's
 * (contactimport.ContactImporter), so this only keeps the context.
 */
public final class ParticipantAdapter {
    public final Context appContext;

    public ParticipantAdapter(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
