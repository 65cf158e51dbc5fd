package participants;

import app.session.ContactsDbReset;

/** Holds the startup component that offers the phone number confirmation (contactimport.ContactImporter), built on first use. */
public final class ParticipantAdapter {
    public static final ContactsDbReset CREATOR = contactimport.ContactImporter.provider;

    private ParticipantAdapter() {
    }
}
