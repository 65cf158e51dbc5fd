package invitations;

import support.AppUtils;

/**
 * The state of an invitation as the server reports it; value is its name in the server's JSON.
 */
public enum InvitationAction {
    WAITING("waiting"),
    ACCEPTED("accepted"),
    REJECTED("rejected"),
    HIDDEN("hidden"),
    /** Expired or withdrawn: no longer shown. */
    DELETED("deleted");

    /** Reads a value sent by the server (see AppUtils.fromValue). */
    public static final AppUtils parser = AppUtils.instance;

    public final String value;

    InvitationAction(String value) {
        this.value = value;
    }
}
