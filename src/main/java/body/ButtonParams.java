/*
 * Holds what an invitation button answers: the action, and an extra status that may be null.
 */
package body;

import invitation.InvitationAction;

/** What pressing an invitation's button answers. */
public final class ButtonParams {
    public final InvitationAction status;
    public final Integer additionalStatus;

    public ButtonParams(InvitationAction status, Integer additionalStatus) {
        this.status = status;
        this.additionalStatus = additionalStatus;
    }
}
