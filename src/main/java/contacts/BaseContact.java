package contacts;

/**
 * The part every stored contact has: its row id.
 */
public class BaseContact {
    public final long id;

    public BaseContact(long id) {
        this.id = id;
    }
}
