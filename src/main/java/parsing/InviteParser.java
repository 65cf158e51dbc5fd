package parsing;

import org.json.JSONException;
import org.json.JSONObject;

import invitations.Invitation;
import invitations.InvitationAction;
import invitations.InvitationData;
import invitations.InvitationType;

/** Reads the contact invitations of the invitations API. */
public final class InviteParser {
    private InviteParser() {
    }

    /**
     * One item: id, subtype, status, expirationDate (seconds) and the other party (sender or
     * recipient: id, label). Items that are no contact invitations give null.
     */
    public static Invitation parseContactInvite(JSONObject item) throws JSONException {
        if (!"contact".equals(item.optString("subtype", "contact"))) {
            return null;
        }
        return parse(item, InvitationType.CONTACT);
    }

    /** The API's status value; unknown ones are waiting. */
    static InvitationAction status(String value) {
        for (InvitationAction action : InvitationAction.values()) {
            if (action.value.equals(value)) {
                return action;
            }
        }
        return InvitationAction.WAITING;
    }

    public static InvitationData parse(JSONObject item, InvitationType type) throws JSONException {
        JSONObject party = item.has("sender") ? item.getJSONObject("sender") : item.getJSONObject("recipient");
        return new InvitationData(item.getString("id"), new Invitation.Sender(party.getLong("id"), party.optString("label")),
                status(item.optString("status")), item.optLong("expirationDate") * 1000L, type);
    }
}
