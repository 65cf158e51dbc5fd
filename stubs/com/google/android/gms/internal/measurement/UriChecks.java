// Stand-in for Play services's UriChecks: whether a URI is a media store URI.
package com.google.android.gms.internal.measurement;

public class UriChecks {
    public static boolean isMediaUri(android.net.Uri uri) {
        return "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
