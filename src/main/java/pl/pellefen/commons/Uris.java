package pl.pellefen.commons;

import android.net.Uri;

/** Uri checks of the older views. */
public final class Uris {
    private Uris() {
    }

    public static boolean isEmpty(Uri uri) {
        return UriUtils.isEmpty(uri);
    }
}
