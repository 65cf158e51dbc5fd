package pl.pellefen.edisc;

/** What asked for a download from the file disk. */
public enum DownloadSource {
    Edisc
}
