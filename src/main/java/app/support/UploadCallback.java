package app.support;

/** The progress listener a photo upload passes to the uploader; kind names the task it serves. */
public class UploadCallback extends UploadContext {
    public final boolean cancelled;
    public final int kind;

    public UploadCallback(Object manager, boolean cancelled, Object info, int kind) {
        super(manager, info);
        this.cancelled = cancelled;
        this.kind = kind;
    }
}
