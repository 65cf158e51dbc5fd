package account;

/**
 * The account a module works for: its profile id.
 */
public class Account {
    public final long id;

    public Account(long id) {
        this.id = id;
    }
}
