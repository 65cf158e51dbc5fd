package app.ui2;

import app.transfer.ActionSource;
import app.transfer.FileItem;
import app.transfer.ThumbnailManager;
import app.transfer.ThumbnailRequest;

// Download listener; only a chat screen's (kind 2) hears a request's result, the rest is empty.
public final class DownloadCallbacks {

    public final int kind;

    public final Object owner;

    /**
     * FileDownloadActivity creates one instance with kind 0 and itself as owner. It adds that same
     * instance in onStart and removes it in onStop.
     */
    public DownloadCallbacks(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onQueueChanged() {
    }

    public final void onDownloadStarted(FileItem fileItem, int progress, ActionSource actionSource) {
    }

    public final void onDownloadProgress(FileItem fileItem, int progress, ActionSource actionSource) {
    }

    /** A request's result (its code and detail) goes to the chat screen that sent it, as the handler's code 10. */
    public final void onUpdate(com.google.android.gms.internal.ads.V_2 source, int start, int end) {
        if (kind == 2 && ((app.chat4.ChatFragment) owner).belongsToChat((ThumbnailRequest) source)) {
            android.os.Handler handler = ((app.chat4.ChatFragment) owner).getTimerHandler();
            handler.sendMessage(android.os.Message.obtain(handler, 10, start, end));
        }
    }

    public final void onThumbnailRequest(ThumbnailRequest thumbnailRequest) {
    }

    public final void onManagerReady(ThumbnailManager thumbnailManager) {
    }
}
