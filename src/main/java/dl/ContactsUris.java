package dl;

import android.net.Uri;

import app.contacts3.ProviderContract;

/** The contacts provider's addresses of one profile, for change notices after a contact list sync. */
public final class ContactsUris {
    private ContactsUris() {
    }

    public static Uri contacts(long profileId) {
        return ProviderContract.contactsUri(profileId);
    }

    public static Uri groups(long profileId) {
        return ProviderContract.groupsUri(profileId);
    }

    /** Every contact's attributes (they sit under the contacts' addresses), and all attributes. */
    public static Uri attributes(long profileId) {
        return ProviderContract.ATTRIBUTES_URI;
    }
}
