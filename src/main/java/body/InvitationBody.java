package body;

import java.util.List;

/** The text of an invitation, the sender's own message (or null) and the answer buttons. */
public final class InvitationBody {
    public final String message;
    public final String userMessage;
    public final List buttons;

    public InvitationBody(String message, String userMessage, List buttons) {
        this.message = message;
        this.userMessage = userMessage;
        this.buttons = buttons;
    }
}
