package provider;

import android.net.Uri;

import app.profiles.ProfilesContract;

/** The accounts (profiles) content provider's address, under the name the service uses. */
public final class AccountsContract {
    public static final Uri CONTENT_URI = ProfilesContract.CONTENT_URI;

    private AccountsContract() {
    }
}
