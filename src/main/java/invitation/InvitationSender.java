/*
 * Holds an invitation sender's id and label, fixed at construction.
 */
package invitation;

/** Who sent an invitation. */
public final class InvitationSender {
    public final long id;
    public final String label;

    public InvitationSender(long id, String label) {
        this.id = id;
        this.label = label;
    }
}
