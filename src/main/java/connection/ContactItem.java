package connection;

import profile.Profile;

/**
 * The signed-in account as the older screens see it: its profile id and GG number.
 */
public class ContactItem {
    public final Profile profile;
    public final long id;
    public final int uin;

    public ContactItem(Profile profile) {
        this.profile = profile;
        this.id = profile.id;
        this.uin = profile.number;
    }

    public boolean isActive() {
        return id > 0;
    }
}
