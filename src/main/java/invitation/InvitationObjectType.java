package invitation;

/** The kind of thing an invitation is about; key is its name in the server's JSON. */
public enum InvitationObjectType {
    CONTACT("contact"),
    CONFERENCE("conference"),
    UNKNOWN("unknown");

    public final String key;

    InvitationObjectType(String key) {
        this.key = key;
    }
}
