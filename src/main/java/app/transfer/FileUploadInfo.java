/*
 * Tracks one upload described by a ThumbnailRequest whose field c holds the File, and compares the
 * inherited counter a with that file's length for progress and stop checks.
 */
package app.transfer;

import com.google.android.gms.internal.ads.qt;

import java.io.File;

public final class FileUploadInfo extends qt {
    public long lastBytesNotified;
    public long lastTimeNotified;
    public volatile boolean toBeStopped;

    public final ThumbnailRequest request;

    public FileUploadInfo(ThumbnailRequest thumbnailRequest) {
        this.request = thumbnailRequest;
    }

    public final int getProgress() {
        File file = (File) this.request.c;
        // With no file the result is -1, kept apart from the 0 returned for an empty file.
        if (file == null) {
            return -1;
        }
        long length = file.length();
        if (length == 0) {
            return 0;
        }
        // For example, 300 of 1200 bytes gives 30000 / 1200 = 25.
        return (int) ((this.a * 100) / length);
    }

    public final boolean shouldStop() {
        if (this.toBeStopped) {
            File file = (File) this.request.c;
            // Once a stop is requested, a missing file always stops; an existing file stops only
            // while bytes remain unsent.
            if (file == null || this.a != file.length()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // The text always prints failCount=0 and actionSource=Chat, and an empty fileName when
        // there is no file.
        return "FileUploadInfo [failCount=0, dir=" + this.request.b + ", fileName=" + (this.request.c == null ? "" : ((File) this.request.c).getName()) + ", file=" + this.request.c + ", lastBytesNotified=" + this.lastBytesNotified + ", lastTimeNotified=" + this.lastTimeNotified + ", currentBytes=" + this.a + ", actionSource=" + ActionSource.Chat + ", isToBeStopped=" + this.toBeStopped + "]";
    }
}
