package invitations;

/**
 * An invitation with what it invites to.
 */
public class InvitationData extends Invitation {
    public final InvitationType type;

    public InvitationData(String id, Sender sender, InvitationAction status, long expiresAt, InvitationType type) {
        super(id, sender, status, expiresAt);
        this.type = type;
    }
}
