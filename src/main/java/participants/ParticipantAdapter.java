package participants;

import app.init.ContextConstructorRef;
import app.session.ContactsDbReset;

/** Holds the startup component app.init.ParticipantAdapter, built on first use. */
public final class ParticipantAdapter {
    public static final ContactsDbReset CREATOR = new ContactsDbReset(ContextConstructorRef.INSTANCE, 1);

    private ParticipantAdapter() {
    }
}
