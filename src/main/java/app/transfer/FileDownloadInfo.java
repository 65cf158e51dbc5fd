/*
 * Tracks one download of a FileItem, where the inherited counter a holds bytes received so far and
 * is compared with fileItem.fileSize for progress, finish and stop checks.
 */
package app.transfer;

import com.google.android.gms.internal.ads.qt;

public final class FileDownloadInfo extends qt {

    public final FileItem fileItem;
    public int failCount;
    public long lastBytesNotified;
    public long lastTimeNotified;
    public final ActionSource source;
    public volatile boolean toBeStopped;

    public FileDownloadInfo(FileItem fileItem, ActionSource actionSource) {
        this.fileItem = fileItem;
        this.source = actionSource;
    }

    public final int getProgress() {
        long j10 = this.fileItem.fileSize;
        // A zero size yields 0 rather than dividing by zero.
        if (j10 == 0) {
            return 0;
        }
        // Multiplying before dividing keeps precision; for example, 512 of 2048 bytes gives 51200
        // / 2048 = 25.
        return (int) ((this.a * 100) / j10);
    }

    public final boolean shouldStop() {
        // A stop request is ignored once every byte is in, so a finished download never reports
        // that it should stop.
        return this.toBeStopped && this.a != this.fileItem.fileSize;
    }

    @Override
    public final String toString() {
        return "FileDownloadInfo: [failCount :" + this.failCount + "] [shouldStop :" + shouldStop() + "] [progress :" + getProgress() + "] [currentBytes :" + this.a + "] [isToBeStopped :" + this.toBeStopped + "] [isFinished :" + (this.a == this.fileItem.fileSize) + "] ";
    }
}
