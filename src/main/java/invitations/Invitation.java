package invitations;

/**
 * An invitation shown in the notification center: its id, sender, state and expiry time (ms).
 */
public class Invitation {
    public final String id;
    public final Sender sender;
    public InvitationAction status;
    public final long expiresAt;

    public Invitation(String id, Sender sender, InvitationAction status, long expiresAt) {
        this.id = id;
        this.sender = sender;
        this.status = status;
        this.expiresAt = expiresAt;
    }

    /** Who sent the invitation: the sender's GG number and name. */
    public static final class Sender {
        public final long number;
        public final String label;

        public Sender(long number, String label) {
            this.number = number;
            this.label = label;
        }
    }
}
