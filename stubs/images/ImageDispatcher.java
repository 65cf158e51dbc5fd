// Stands in for Picasso's Dispatcher: the jobs by key, paused and failed requests, the batch of finished jobs.
package images;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

public class ImageDispatcher {
    public final Context context;
    public final ExecutorService service;
    public final Handler mainHandler;
    public final cache.LruCache cache;
    public final boolean scansNetwork;
    public final Map<String, ImageJob> jobs = new LinkedHashMap<>();
    public final Map<Object, Request> failedRequests = new WeakHashMap<>();
    public final Map<Object, Request> pausedRequests = new WeakHashMap<>();
    public final Set<Object> pausedTags = new LinkedHashSet<>();
    public final ArrayList<ImageJob> batch = new ArrayList<>();

    public ImageDispatcher(Context context, ExecutorService service, Object cache, boolean scansNetwork) {
        this.context = context;
        this.service = service;
        this.cache = (cache.LruCache) cache;
        this.scansNetwork = scansNetwork;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /** Starts (or joins) the job of the request's key; a paused tag holds the request back. */
    public void submit(Request request, boolean dismissFailed) {
        if (pausedTags.contains(request.tag)) {
            pausedRequests.put(request.targetKey(), request);
            return;
        }
        ImageJob job = jobs.get(request.key);
        if (job != null) {
            job.requests.add(request);
            return;
        }
        if (service.isShutdown()) return;
        // Picasso picks a request handler that can load the request; here every job gets the
        // network handler.
        job = new ImageJob(request.key, request, new NetworkSourceHandler(), 2);
        job.future = service.submit(job);
        jobs.put(request.key, job);
        if (dismissFailed) failedRequests.remove(request.targetKey());
    }

    public void fail(ImageJob job, boolean willReplay) {
        jobs.remove(job.key);
        addToBatch(job);
    }

    public void markForReplay(ImageJob job) {
        if (job.request != null) failedRequests.put(job.request.targetKey(), job.request);
        for (Request request : job.requests) failedRequests.put(request.targetKey(), request);
    }

    public void addToBatch(ImageJob job) {
        if (job.future != null && job.future.isCancelled()) return;
        // Picasso then schedules delivery of the batch on the main thread; here jobs only gather
        // in the list.
        batch.add(job);
    }
}
