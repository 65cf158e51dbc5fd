package app.support;

/** What a download save needs: the context, the downloaded file, its name and its mime type. */
public class DownloadArgs {
    public Object context;
    public Object file;
    public Object fileName;
    public Object mimeType;
}
