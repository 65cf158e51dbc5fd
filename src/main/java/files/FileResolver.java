package files;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Finds the local file behind an attachment's uri (see
 * {@link app.util3.AppUtils#resolveUriToFile(Context, Uri)}, which does the work).
 */
public final class FileResolver {
    private FileResolver() {
    }

    /** The local file for the uri, or null when there is none. */
    public static File resolveUriToFile(Context context, Uri uri) {
        return app.util3.AppUtils.resolveUriToFile(context, uri);
    }
}
