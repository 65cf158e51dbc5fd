package app.support;

/** The progress listener a photo upload passes to the uploader (the flag and kind are its call site's). */
public class UploadCallback extends UploadContext {
    public UploadCallback(Object manager, boolean flag, Object info, int kind) {
        super(manager, info);
    }
}
