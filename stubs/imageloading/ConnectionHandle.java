// Stand-in for Picasso 3 (the app's shared image loader) under a shrunk name: builds requests; fetches nothing.
package imageloading;

import android.net.Uri;

public class ConnectionHandle {
    public ImageRequestBuilder load(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    /** Drops the loads made for this target (none are pending here). */
    public void cancel(Object target) {
    }
}
