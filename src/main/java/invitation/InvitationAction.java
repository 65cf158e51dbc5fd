package invitation;

/** The state of an invitation as the server reports it, or the answer given to it. */
public enum InvitationAction {
    WAITING,
    ACCEPTED,
    REJECTED,
    HIDDEN
}
