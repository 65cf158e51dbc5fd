package files;

import android.content.Context;
import android.net.Uri;

/**
 * Temporary files the app hands to other apps (such as the camera's output picture); see
 * {@link app.util3.AppUtils#getTempFileUri(Context, String)}, which builds the uri.
 */
public final class TempFiles {
    private TempFiles() {
    }

    /** A file-provider uri for a file of this name in the cache's tmp folder, or null. */
    public static Uri createImageUri(Context context, String fileName) {
        return app.util3.AppUtils.getTempFileUri(context, fileName);
    }
}
