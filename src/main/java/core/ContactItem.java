package core;

import profile.Profile;

/**
 * The signed-in account under the name the connection view uses.
 */
public class ContactItem extends connection.ContactItem {
    public ContactItem(Profile profile) {
        super(profile);
    }
}
