package parsing;

import java.util.Locale;

import invitation.InvitationAction;

/** The status of an invitation as the API writes it ("waiting", "accepted" ...); unknown ones are waiting. */
public final class StatusParser {
    private StatusParser() {
    }

    public static InvitationAction parse(String status) {
        if (status != null) {
            for (InvitationAction action : InvitationAction.values()) {
                if (action.name().equals(status.toUpperCase(Locale.ROOT))) {
                    return action;
                }
            }
        }
        return InvitationAction.WAITING;
    }
}
