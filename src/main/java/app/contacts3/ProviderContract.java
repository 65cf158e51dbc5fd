package app.contacts3;

import android.net.Uri;

import app.jsbridge.ProviderAuthority;

import text.KeyJoiner;

/**
 * Contract class for interacting with ContactsProvider.
 */
public abstract class ProviderContract {

    /**
     * The authority for the contacts provider.
     */
    public static final String AUTHORITY = ProviderAuthority.buildAuthority("contacts.provider.contactsprovider");

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Matches URI_MATCHER code 13.
     */
    public static final Uri ATTRIBUTES_URI = Uri.withAppendedPath(CONTENT_URI, "attributes");

    /**
     * @param profile to which the contact belongs to
     * @param contact for which attributes has to be retrieved
     *
     * @return {@link Uri} pointing to attributes table for given contact
     */
    public static Uri attributesUri(long profile, long contact) {
        // Must yield profiles/{profile}/contacts/{contact}/attributes. That is the shape
        // URI_MATCHER maps to code 5, and queryAttributesByProfile reads segments 1 and 3 from it.
        String path = KeyJoiner.join("profiles/", profile, "/contacts/").append(contact).append("/attributes")
            .toString();
        // withAppendedPath treats the path as already encoded, so the slashes stay segment
        // separators.
        return Uri.withAppendedPath(CONTENT_URI, path);
    }

    /**
     * @param profileId to witch the group contacts belongs to
     *
     * @return {@link Uri} pointing to contactgroup table
     */
    public static Uri contactGroupUri(long profileId) {
        // profileId 7 gives profiles/7/contactgroup, URI_MATCHER code 9.
        String path = "profiles/" + profileId + "/contactgroup";
        return Uri.withAppendedPath(CONTENT_URI, path);
    }

    /**
     * @param profile to which the contacts belongs to
     *
     * @return {@link Uri} pointing to contacts table for given profile
     */
    public static Uri contactsUri(long profile) {
        // profile 7 gives profiles/7/contacts, code 1.
        String path = "profiles/" + profile + "/contacts";
        return Uri.withAppendedPath(CONTENT_URI, path);
    }

    /**
     * @param profileId to which the group belongs to
     *
     * @return {@link Uri} pointing to groups table
     */
    public static Uri groupsUri(long profileId) {
        // profileId 7 gives profiles/7/groups, code 3.
        String path = "profiles/" + profileId + "/groups";
        return Uri.withAppendedPath(CONTENT_URI, path);
    }
}
