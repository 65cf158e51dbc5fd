/*
 * Pairs a button's id and label with the answer it sends when pressed.
 */
package body;

/** One answer button of an invitation. */
public final class InvitationButton {
    public final int id;
    public final String label;
    public final ButtonParams params;

    public InvitationButton(int id, String label, ButtonParams params) {
        this.id = id;
        this.label = label;
        this.params = params;
    }
}
