package pl.pellefen.edisc;

/** Told how far the download of a file item has come, in percent. */
public interface ProgressListener {
    void onProgressChanged(FileItem item, int progress);
}
