package session;

import profile.Profile;

/**
 * The signed-in account under the name the chat screens use.
 */
public class ContactItem extends core.ContactItem {
    public ContactItem(Profile profile) {
        super(profile);
    }
}
