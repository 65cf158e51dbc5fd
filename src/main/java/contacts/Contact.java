package contacts;

/**
 * A contact as the share screens show it: its row id and GG number.
 */
public class Contact extends BaseContact {
    public final int uin;

    public Contact(long id, int uin) {
        super(id);
        this.uin = uin;
    }
}
