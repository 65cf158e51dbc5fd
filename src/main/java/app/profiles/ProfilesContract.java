/*
 * Builds the profiles provider's authority and the two content URIs that ProfilesUriMatcher
 * registers as codes 1 and 7.
 */
package app.profiles;

import android.net.Uri;

import app.jsbridge.ProviderAuthority;

public abstract class ProfilesContract {
    public static final String AUTHORITY = ProviderAuthority.buildAuthority("profiles.provider.profilesprovider");
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    public static final Uri LAST_DESCRIPTION_URI = Uri.parse("content://" + AUTHORITY + "/with_last_description");
}
