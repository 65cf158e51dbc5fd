package app.support;

/** What an upload reports its progress to: the transfer manager and the upload's info. */
public class UploadContext {
    public final Object manager;
    public final Object info;

    public UploadContext(Object manager, Object info) {
        this.manager = manager;
        this.info = info;
    }
}
