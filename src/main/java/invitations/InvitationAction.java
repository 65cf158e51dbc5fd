package invitations;

public class InvitationAction {
    public static Object values() {
        return null;
    }

    public static Object ACCEPTED;

    public static Object HIDDEN;

    public static Object WAITING;

    public static Object parser;

    public Object value;
}
