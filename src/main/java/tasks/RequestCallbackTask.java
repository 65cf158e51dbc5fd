/*
 * When run, it passes one request's status code and detail to each listener of the manager, in the
 * order the listener collection iterates.
 */
package tasks;

import app.transfer.ThumbnailManager;
import app.ui2.DownloadCallbacks;

import com.google.android.gms.internal.ads.V_2;

/** Tells the file transfer manager's listeners that a request changed: its status code and detail. */
public final class RequestCallbackTask implements Runnable {
    public final ThumbnailManager manager;
    public final V_2 request;
    public final int code;
    public final int detail;

    public RequestCallbackTask(ThumbnailManager manager, V_2 request, int code, int detail) {
        this.manager = manager;
        this.request = request;
        this.code = code;
        this.detail = detail;
    }

    @Override
    public void run() {
        // The listeners are read when the task runs, not when it is made; each is cast to
        // DownloadCallbacks, so an element of another type throws ClassCastException before later
        // listeners are told.
        for (Object listener : manager.listeners) {
            ((DownloadCallbacks) listener).onUpdate(request, code, detail);
        }
    }
}
