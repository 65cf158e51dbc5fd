/*
 * A null Uri, Uri.EMPTY or a Uri with empty text all count as empty.
 */
package pl.pellefen.commons;

import android.net.Uri;

/** Uri checks. */
public final class UriUtils {
    private UriUtils() {
    }

    public static boolean isEmpty(Uri uri) {
        return uri == null || Uri.EMPTY.equals(uri) || uri.toString().isEmpty();
    }
}
