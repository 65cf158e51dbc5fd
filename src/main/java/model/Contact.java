package model;

/**
 * A contact of the account's contact list as the add-contact screen sees it.
 */
public class Contact {
    public final long id;
    public boolean blocked;
    public boolean temporary;

    public Contact(long id) {
        this.id = id;
    }

    /** A contact kept only until the chat with it ends. */
    public boolean isTemporary() {
        return temporary;
    }
}
