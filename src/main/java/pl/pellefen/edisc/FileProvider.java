package pl.pellefen.edisc;

import java.io.File;

/** Gives the local copies of file disk items, downloading them when asked. */
public interface FileProvider {
    void addProgressListener(ProgressListener listener);

    /** The download's progress in percent, or -1 when none runs. */
    int getDownloadState(FileItem item);

    File getFile(FileItem item);

    boolean isDownloaded(FileItem item);

    void requestDownload(FileItem item, DownloadSource source);
}
