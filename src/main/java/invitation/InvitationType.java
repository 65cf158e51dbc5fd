package invitation;

/** What an invitation invites to; value is its name in the server's JSON. */
public enum InvitationType {
    CONTACT("contact"),
    CONFERENCE("conference"),
    UNKNOWN("unknown");

    public final String value;

    InvitationType(String value) {
        this.value = value;
    }
}
