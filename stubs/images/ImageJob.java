// Stands in for Picasso's BitmapHunter: the load of one key for one or more requests.
package images;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class ImageJob implements Runnable {
    public final String key;
    public final NetworkSourceHandler source;
    public Request request;
    public Request action;
    public final List<Request> requests = new ArrayList<>();
    public Future<?> future;
    public int networkPolicy;
    public int retryCount;
    public Bitmap result;

    public ImageJob(String key, Request request, NetworkSourceHandler source, int retryCount) {
        this.key = key;
        this.request = request;
        this.action = request;
        this.source = source;
        this.retryCount = retryCount;
    }

    public void detach(Request detached) {
        if (request == detached) {
            request = null;
        } else {
            requests.remove(detached);
        }
    }

    /** Cancels the load once no request waits for it. */
    public boolean cancel() {
        return request == null && requests.isEmpty() && future != null && future.cancel(false);
    }

    @Override
    public void run() {
    }
}
