package history;

import app.contacts.AolKeys;

/** The extras of the message history screen (AOLActivity): the keys it reads. */
public final class HistoryExtras {
    public static final String CONTACT_NUMBER = AolKeys.ggNumberKey;
    public static final String CONFERENCE_ID = AolKeys.conferenceIdKey;
    public static final String MEMBER_NUMBERS = AolKeys.interlocutorsKey;

    private HistoryExtras() {
    }
}
