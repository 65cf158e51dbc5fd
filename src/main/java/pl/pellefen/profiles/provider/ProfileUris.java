/*
 * Builds the content URI of one stored profile by appending its numeric id to the profiles
 * provider's base URI.
 */
package pl.pellefen.profiles.provider;

import android.content.ContentUris;
import android.net.Uri;

import app.profiles.ProfilesContract;

/** Addresses of the profiles provider. */
public final class ProfileUris {
    private ProfileUris() {
    }

    public static Uri forProfile(long profileId) {
        return ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, profileId);
    }
}
