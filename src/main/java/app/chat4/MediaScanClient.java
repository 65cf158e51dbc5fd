/*
 * Holds a download's file name, destination file, mime type and application context, which
 * ImageSaveTask reads when saving. It also owns a MediaScannerConnection that uses this object as
 * its client. onScanCompleted disconnects that connection after checking its arguments.
 */
package app.chat4;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.ui2.FileDownloadActivity;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

    public final String filename;
    public final File destFile;
    public final String mimeType;

    public final Context context;

    public final MediaScannerConnection mediaScan;

    public MediaScanClient(FileDownloadActivity downloadActivity, String filename, File destFile, String mimetype) {
        // A null filename throws here; destFile and mimetype are not checked and may be null.
        Intrinsics.checkNotNullParameter(filename, "filename");

        this.filename = filename;
        this.destFile = destFile;
        this.mimeType = mimetype;

        // Only the application context is kept; the activity itself is not stored.
        Context context = downloadActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        this.context = context;

        mediaScan = new MediaScannerConnection(context, this);

    }

    @Override
    public final void onMediaScannerConnected() {
        Intrinsics.throwUninitializedPropertyAccessException("destFile");
        throw null;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.mediaScan.disconnect();
    }
}
