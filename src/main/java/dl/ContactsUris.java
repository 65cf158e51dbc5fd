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

    /**
     * The third profile-wide list a merge writes, the contacts' group links (profiles/{id}/contactgroup):
     * the contacts' attributes sit under the contacts' address, which the first notice covers.
     */
    public static Uri attributes(long profileId) {
        return ProviderContract.contactGroupUri(profileId);
    }
}
