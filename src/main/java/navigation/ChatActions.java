package navigation;

import android.content.Context;

import app.util4.AppHelpers;

/**
 * Actions of the chat screen: opening the partner's contact card (a roster contact by its id, a
 * stranger by GG number), the conference's profile, and adding people to a conference.
 */
public final class ChatActions {
    private ChatActions() {
    }

    public static void openContact(long contactId, Context context) {
        AppHelpers.openContactCardById(contactId, context);
    }

    /** The card of a GG number that is not in the roster. */
    public static void openNumber(Context context, long ggNumber) {
        AppHelpers.openContactCardByGgNumber(context, (int) ggNumber);
    }

    public static void openConference(long conferenceId, Context context) {
        AppHelpers.startConferenceProfileActivity(conferenceId, context);
    }

    public static void addToConference(long conferenceId, Context context) {
        AppHelpers.startAddInterlocutorsActivity(conferenceId, context);
    }

    /**
     * Whether a participant's status says it is gone: no status or not available (the codes that
     * do not count as a special status).
     */
    public static boolean isRemoved(byte status) {
        return !AppHelpers.isSpecialType(status);
    }
}
