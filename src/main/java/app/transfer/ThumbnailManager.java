/*
 * Owns the per-profile transfer machinery: a TransferManager that holds queued and running tasks,
 * a FileUploader, a small LRU cache, a request thread pool and the set of DownloadCallbacks that
 * ListenerNotifier iterates. Callers register listeners, queue thumbnail uploads for a
 * conversation, cancel queued requests and read per-item speed. Queueing, cancelling and speed
 * reads first demand that initLatch has reached zero. release tears the parts down and sets the
 * volatile destroyed flag, after which listener changes and callback dispatch are ignored;
 * finalize calls release if it was never called.
 */
package app.transfer;

import app.chat.DispatchLambda2;

import app.ui2.DownloadCallbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.cache.MemoryTrimCallback;

import app.concurrent.DiscardRejectionPolicy;
import app.concurrent.LoggingThreadPoolExecutor;
import app.concurrent.PriorityThreadFactory;

import app.contacts2.ContactsManager;

import app.upload.FileUploader;

import app.chat5.Conversation;

import chat2.ChatManager;

import media.MediaTypePatterns;

import okhttp3.MediaType;

import profile.Profile;
import profile.ProfileContext;

import storage.FileStore;

import tasks.RequestCallbackTask;

import com.google.android.gms.internal.ads.V_2;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.measurement.B1_2;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailManager {
    public final Context context;
    public final ChatManager settings;
    public final ContactsManager metadataReader;
    public final LoggingThreadPoolExecutor requestExecutor;
    public final Map cache;
    public final FileUploader imageLoader;
    /**
     * Copy-on-write, so notifier threads can iterate while listeners are added or removed.
     */
    public final CopyOnWriteArraySet listeners;
    public volatile boolean destroyed;
    /**
     * Starts at 1, and checkInitialized throws until the latch is counted down to zero.
     */
    public final CountDownLatch initLatch;
    /**
     * Taken from the profile context rather than created here, and release shuts down only
     * requestExecutor, not this one.
     */
    public final LoggingThreadPoolExecutor callbackExecutor;
    public final Handler mainHandler;
    public final TransferManager cacheManager;
    public final MemoryTrimCallback memoryCallback;

    public ThumbnailManager(final Context context, final ProfileContext profileContext) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArraySet();
        this.initLatch = new CountDownLatch(1);
        this.memoryCallback = new MemoryTrimCallback(2, this);
        this.context = context.getApplicationContext();
        final Profile profile = profileContext.getProfile();
        final LoggingThreadPoolExecutor listenerExecutor;
        synchronized (profileContext) {
            listenerExecutor = profileContext.listenerExecutor;
        }
        this.callbackExecutor = listenerExecutor;
        final PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(ThumbnailManager.class.getSimpleName() + " Request Executor");
        this.requestExecutor = new LoggingThreadPoolExecutor(2, 3, 3000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), priorityThreadFactory, new DiscardRejectionPolicy());
        // The capacity works out to (int)(10 / 0.75 + 1.0) = (int)14.33 = 14, and the synchronized
        // wrapper lets pool threads share the map.
        this.cache = Collections.synchronizedMap(new LruMap((int)(10 / 0.75 + 1.0)));
        this.cacheManager = new TransferManager(this.context, this, profile);
        this.settings = profileContext.getStorage();
        this.metadataReader = profileContext.getClient();
        final long profileId = profile.id;
        Intrinsics.checkNotNullParameter(context, "context");
        final FileUploader fileUploader = new FileUploader();
        fileUploader.length = profileId;
        // The uploader stores the application context, not the caller's, so it does not hold onto
        // an activity.
        final Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        fileUploader.tag = applicationContext;
        fileUploader.pendingBuffer = (FileStore) FileStore.provider.get(applicationContext);
        fileUploader.random = new Random();
        final Pattern pattern = MediaTypePatterns.PATTERN;
        fileUploader.contentType = MediaType.get("*/*");
        fileUploader.apiLazy = B1_2.x(new DispatchLambda2(8, fileUploader));
        this.imageLoader = fileUploader;
        // Registered last, after every field is set; release unregisters it.
        this.context.registerComponentCallbacks(this.memoryCallback);
    }
    
    public static FileItem createFileItem(final String path, final String name) {
        // Returns null when either string is null or empty. Note the argument order: path comes
        // first here, while the FileItem constructor takes the name first.
        if (TextUtils.isEmpty((CharSequence)path) || TextUtils.isEmpty((CharSequence)name)) {
            return null;
        }
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        return new FileItem(name, path);
    }
    
    public final void checkInitialized() {
        if (this.initLatch.getCount() == 0L) {
            return;
        }
        throw new IllegalStateException("Edisc manager is not initialized");
    }
    
    /**
     * Synchronized, so concurrent calls run one after another. destroyed is set first so that
     * addListener, removeListener and enqueueRequest stop acting at once, and shutdownNow
     * interrupts running requests and drops queued ones.
     */
    public final synchronized void release() {
        this.destroyed = true;
        this.context.unregisterComponentCallbacks(this.memoryCallback);
        this.listeners.clear();
        this.requestExecutor.shutdownNow();
        this.cache.clear();
        this.cacheManager.release();
    }
    
    /**
     * Returns -1 when the item has no task, 0 when no sample pair qualifies, and otherwise the
     * mean difference truncated by integer division.
     */
    public final long getAverageValue(final FileItem fileItem) {
        this.checkInitialized();
        final TransferManager cacheManager = this.cacheManager;
        cacheManager.getClass();
        final FileItem fileItem2 = fileItem;
        Intrinsics.checkNotNullParameter((Object)fileItem2, "fileItem");
        final qt taskMap = cacheManager.findTask(fileItem2);
        if (taskMap != null) {
            // Average of the deltas between consecutive samples taken at most 1050 apart
            long n = 0L;
            // c and d are 15-slot rings read from offset b. With b = 3, i = 2 pairs slots 5 and 4,
            // and i = 15 pairs slot 3 with slot 2, so the 14 steps cover every neighbouring pair
            // except slot b+1 after slot b. A pair counts only when its c values differ.
            for (int i = 2; i < 16; ++i) {
                final int n2 = taskMap.b + i;
                final int n3 = n2 % 15;
                final int n4 = (n2 - 1) % 15;
                if (((long[])taskMap.c)[n3] - ((long[])taskMap.c)[n4] != 0L && ((long[])taskMap.c)[n3] - ((long[])taskMap.c)[n4] <= 1050L) {
                    n += ((long[])taskMap.d)[n3] - ((long[])taskMap.d)[n4];
                }
            }
            int n5 = 0;
            // This second pass counts the same qualifying pairs, which gives the divisor.
            for (int j = 2; j < 16; ++j) {
                final int n6 = taskMap.b + j;
                final int n7 = n6 % 15;
                final int n8 = (n6 - 1) % 15;
                if (((long[])taskMap.c)[n7] - ((long[])taskMap.c)[n8] != 0L && ((long[])taskMap.c)[n7] - ((long[])taskMap.c)[n8] <= 1050L) {
                    ++n5;
                }
            }
            if (n5 == 0) {
                return 0L;
            }
            final long n9 = n;
            final int n10 = n5;
            return n9 / n10;
        }
        return -1L;
    }
    
    public final void enqueueRequest(final V_2 request, final int code, final int detail) {
        // Dropped when the manager is destroyed or nobody listens, so no task is queued without a
        // receiver.
        if (!this.destroyed && !this.listeners.isEmpty()) {
            this.callbackExecutor.execute(new RequestCallbackTask(this, request, code, detail));
        }
    }
    
    public final void addListener(final DownloadCallbacks listener) {
        // Null listeners, and any listener added after release, are ignored.
        if (!this.destroyed && listener != null) {
            this.listeners.add(listener);
            return;
        }
    }
    
    @Override
    public final void finalize() throws Throwable {
        try {
            if (!this.destroyed) {
                this.release();
            }
        }
        finally {
            super.finalize();
        }
    }
    
    public final void removeListener(final DownloadCallbacks listener) {
        if (!this.destroyed && listener != null) {
            this.listeners.remove(listener);
        }
    }
    
    public final void queueThumbnail(final Uri uri, final Conversation conversation) {
        this.checkInitialized();
        // A null uri or conversation is ignored silently, but only after the init check has
        // passed.
        if (uri != null && conversation != null) {
            // Synced conversations (conferences) pass their conference id (serial) and others their
            // owner's number, which the link step (ResponseRunnable) opens the chat by. The value
            // lands in ThumbnailRequest's size.
            final long n = conversation.isSynced() ? conversation.getSerial() : conversation.getOwner().getRank();
            final ThumbnailRequest thumbnailRequest = new ThumbnailRequest(this.context, uri, n, conversation.isSynced());
            this.cacheManager.enqueue(thumbnailRequest);
        }
    }
    
    public final void cancelRequest(final V_2 request) {
        this.checkInitialized();
        final TransferManager cacheManager = this.cacheManager;
        cacheManager.getClass();
        // A request that is not in the queue is left alone, and no notification is sent.
        final FileUploadInfo queuedTask = cacheManager.findQueuedTask(request);
        if (queuedTask == null) {
            return;
        }
        queuedTask.toBeStopped = true;
        final File file = (File)queuedTask.request.c;
        // The temp file and the queue entry are removed only when task.a equals the file length;
        // otherwise the task stays queued with toBeStopped set.
        if (file != null && queuedTask.a == file.length()) {
            queuedTask.request.deleteTempFile();
            cacheManager.queuedTasks.remove(queuedTask);
        }
        // 494 is the code that ListenerNotifier's activity branch passes over without showing a
        // message.
        cacheManager.notifyQueuedFailure(request, 494);
    }
}
