/*
 * Holds the object an invitation concerns: a numeric id, a kind and a label, fixed at
 * construction.
 */
package invitation;

/** The thing an invitation is about. */
public final class InvitationObject {
    public final int id;
    public final InvitationObjectType type;
    public final String label;

    public InvitationObject(int id, InvitationObjectType type, String label) {
        this.id = id;
        this.type = type;
        this.label = label;
    }
}
