/*
 * Manages file transfers for one profile on top of a disk cache under tmp/<profile id>/edisc. It
 * tracks downloads in activeTasks and requests in queuedTasks, and runs work on its own thread
 * pool. start() must run first: it empties leftover temporary entries and sets the cache size
 * limit. A download goes through checkContentRange to learn its size and reserve space, then
 * writeResponseBody appends data to a temporary file, then completeTask either moves the file into
 * the cache directory or hands it to failTask. Outcomes are posted as ListenerNotifier,
 * ResponseRunnable or ActionRunnable jobs on the ThumbnailManager's callbackExecutor, and each of
 * these notice methods stops doing anything once release() has set the released flag.
 */
package app.transfer;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import app.concurrent.DiscardRejectionPolicy;
import app.concurrent.LoggingThreadPoolExecutor;
import app.concurrent.PriorityThreadFactory;

import app.images.ApiSettings;

import app.io.FileCleaner;
import iotools.IoUtils;

import app.network.ApiResponse;
import app.network.HttpResponse;

import app.storage.FileCacheBase;

import app.util.StringUtils;

import app.util6.AppUtils;

import cache.CacheDirFilter;
import cache.DiskCache;

import com.google.android.gms.internal.ads.V_2;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import profile.Profile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Zarządza kolejką transferów — deleguje wykonanie do
 * {@link app.concurrent.LoggingThreadPoolExecutor}, monitoruje pliki w cache i
 * powiadamia {@link ThumbnailManager} o postępach, zakończeniach i błędach.
 */
public final class TransferManager {

    /**
     * This list holds FileDownloadInfo entries matched by fileItem.path; iteration sees a
     * snapshot, so workers can remove entries while a lookup is running.
     */
    public final CopyOnWriteArrayList activeTasks;
    /**
     * This list holds FileUploadInfo entries matched by request equality.
     */
    public final CopyOnWriteArrayList queuedTasks;
    public final DiskCache cache;
    public final LoggingThreadPoolExecutor executor;
    public final ApiSettings notifier;
    public final Context context;
    public final ThumbnailManager service;
    /**
     * This is the listing of cache subdirectories from the last refreshFileList(true) call. It is
     * null before the first rescan and when there is no cache directory.
     */
    public File[] cachedFiles;
    /**
     * This flag makes start() run only once; ActionRunnable calls start() while holding the
     * service lock.
     */
    public boolean started;
    /**
     * The field is volatile so that transfer threads see release() without locking.
     */
    public volatile boolean released;

    public TransferManager(Context context, ThumbnailManager service, Profile profile) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.service = service;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.context = applicationContext;
        String separator = File.separator;
        // For a profile id of 7 on a system that uses '/' as separator, the relative path is
        // tmp/7/edisc.
        DiskCache diskCache = new DiskCache(this.context, 2, "tmp" + separator + profile.id + separator + "edisc");
        // This starting limit is replaced by the value computed in start() when external storage
        // is writable.
        diskCache.maxBytes = 100 * 1048576; // 100 MB
        this.cache = diskCache;
        this.activeTasks = new CopyOnWriteArrayList();
        this.queuedTasks = new CopyOnWriteArrayList();
        // This setting selects how FileCacheBase.hashKey names entries; completeTask and failTask
        // use it to find temporary files.
        this.cache.keyHashType = 1;
        this.notifier = new ApiSettings(this.context, 1);
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory("Edisc File Transfer Executor");
        // The pool has 2 core threads, a maximum of 4, an idle keep-alive of 3000 ms and an
        // unbounded queue.
        this.executor = new LoggingThreadPoolExecutor(2, 4, 3000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), priorityThreadFactory, new DiscardRejectionPolicy());
    }

    public final void release() {
        // The flag is set first so that transfers still running stop posting notices before the
        // pool is shut down.
        this.released = true;
        this.started = false;
        this.notifier.cancelAll();
        // shutdownNow interrupts running transfers and drops queued ones.
        this.executor.shutdownNow();
        this.activeTasks.clear();
        this.queuedTasks.clear();
    }

    /**
     * Returns true only when trimTo succeeds, and it is attempted only if free space alone, or
     * free space plus the current cache size, exceeds the request. Example: 1000 available blocks
     * of 4096 bytes give (1000 - 16) * 4096 = 4,030,464 usable bytes.
     */
    public final boolean reserveSpace(long bytes) {
        DiskCache diskCache = this.cache;
        diskCache.getClass();
        if (FileCacheBase.isExternalStorageWritable()) {
            File directory = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(directory.getPath());
            // 16 bloków zostaje w zapasie
            long usableBlocks = statFs.getAvailableBlocks() - 16L;
            long usableBytes = statFs.getBlockSize() * usableBlocks;
            if (usableBytes > bytes || diskCache.calculateSize() + usableBytes > bytes) {
                boolean trimTo = diskCache.trimTo(bytes);
                // A rescan is posted whether or not trimming succeeded, since trimming may already
                // have deleted files.
                refreshFileList(false);
                if (trimTo) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first active download with the same path, or null if there is none.
     */
    public final FileDownloadInfo findTask(FileItem fileItem) {
        Iterator it = activeTasks.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((FileDownloadInfo) next).fileItem.path, fileItem.path)) {
                return (FileDownloadInfo) next;
            }
        }
        return null;
    }

    /**
     * Returns -1 when no active download matches; ActionRunnable turns -1 into no progress on the
     * bubble.
     */
    public final int getTaskProgress(FileItem fileItem) {
        Intrinsics.checkNotNullParameter(fileItem, "fileItem");
        Iterator it = this.activeTasks.iterator();
        while (it.hasNext()) {
            FileDownloadInfo fileDownloadInfo = (FileDownloadInfo) it.next();
            if (Intrinsics.areEqual(fileDownloadInfo.fileItem.path, fileItem.path)) {
                return fileDownloadInfo.getProgress();
            }
        }
        return -1;
    }

    /**
     * Matching uses equals on the request, so a different request object that is equal to it finds
     * the same entry.
     */
    public final FileUploadInfo findQueuedTask(V_2 request) {
        Iterator it = this.queuedTasks.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((FileUploadInfo) next).request.equals(request)) {
                return (FileUploadInfo) next;
            }
        }
        return null;
    }

    public final void start() {
        if (this.started) {
            return;
        }
        // Posting the rescan before setting started is harmless, because the rescan itself runs
        // later on the callback executor.
        refreshFileList(false);
        this.started = true;
        DiskCache diskCache = this.cache;
        diskCache.getClass();
        if (FileCacheBase.isExternalStorageWritable()) {
            File file = diskCache.getTmpDir();
            if (file != null && file.exists()) {
                // Entries that pass CacheDirFilter(3) are deleted: files directly, directories
                // recursively, and failed deletions are ignored.
                File[] listFiles = file.listFiles(new CacheDirFilter(3));
                if (listFiles != null) {
                    if (!(listFiles.length == 0)) {
                        for (File child : listFiles) {
                            if (child.isFile()) {
                                child.delete();
                            } else {
                                try {
                                    FileCleaner.deleteRecursively(child);
                                } catch (IOException unused) {
                                }
                            }
                        }
                    }
                }
            }
        }
        if (FileCacheBase.isExternalStorageWritable()) {
            StatFs statFs;
            try {
                statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            } catch (IllegalArgumentException unused) {
                diskCache.trimTo(1048576L);
                return;
            }
            long calculateSize = diskCache.calculateSize();
            long availableBytes = (statFs.getAvailableBlocks() - 16L) * statFs.getBlockSize();
            long totalBytes = (long) statFs.getBlockCount() * statFs.getBlockSize();
            // otherBytes is the used space that does not belong to this cache.
            long otherBytes = (totalBytes - availableBytes) - calculateSize;
            // do 90% dysku bez cudzych danych, ale nie więcej niż większa z wartości: 1 GB lub połowa miejsca dla cache
            diskCache.maxBytes = Math.min(Math.max(((long) (totalBytes * 0.9d)) - otherBytes, 0L), Math.max(1073741824L, (long) ((totalBytes - otherBytes) * 0.5d)));
        }
        // This is the same trimTo call that reserveSpace makes with a download's size, here with 1
        // MiB.
        diskCache.trimTo(1048576L);
    }

    @Override
    public final void finalize() {
        // release() runs only if it has not already run, and anything it throws is swallowed.
        try {
            if (!this.released) {
                release();
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Cache entries are directories named by the MD5 of the path. The result is true only if that
     * directory is not empty, and it reflects the last rescan, not the current disk.
     */
    public final boolean hasDownloadedFiles(FileItem fileItem) {
        Intrinsics.checkNotNullParameter(fileItem, "fileItem");
        File[] files = this.cachedFiles;
        if (files != null) {
            if (!(files.length == 0)) {
                String md5 = AppUtils.md5(fileItem.path);
                for (File file : files) {
                    if (md5.equals(file.getName())) {
                        File[] listFiles = file.listFiles();
                        if (listFiles != null && listFiles.length > 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final void scheduleFailedNotice(FileItem fileItem, int status, ActionSource actionSource) {
        if (this.released) {
            return;
        }
        ThumbnailManager thumbnailManager = this.service;
        if (thumbnailManager.destroyed || thumbnailManager.listeners.isEmpty()) {
            return;
        }
        // Flag 1 picks the finished form of ListenerNotifier; completeTask also sends it with 496
        // after a successful move.
        thumbnailManager.callbackExecutor.execute(new ListenerNotifier(thumbnailManager, fileItem, status, actionSource, 1));
    }

    public final void scheduleProgressNotice(FileItem fileItem, int status, ActionSource actionSource) {
        if (this.released) {
            return;
        }
        ThumbnailManager thumbnailManager = this.service;
        if (thumbnailManager.destroyed || thumbnailManager.listeners.isEmpty()) {
            return;
        }
        // Flag 0 picks the progress form of ListenerNotifier.
        thumbnailManager.callbackExecutor.execute(new ListenerNotifier(thumbnailManager, fileItem, status, actionSource, 0));
    }

    public final void notifyQueuedFailure(V_2 request, int status) {
        if (this.released) {
            return;
        }
        // Unlike the other notices, this one goes straight to enqueueRequest without checking
        // destroyed or listeners.
        this.service.enqueueRequest(request, status, 0);
    }

    public final void dispatchEvent(ThumbnailRequest thumbnailRequest, int status) {
        if (this.released) {
            return;
        }
        ThumbnailManager thumbnailManager = this.service;
        if (thumbnailManager.destroyed || thumbnailManager.listeners.isEmpty()) {
            return;
        }
        // status is not passed on, because that ResponseRunnable constructor always uses mode 2.
        thumbnailManager.callbackExecutor.execute(new ResponseRunnable(thumbnailManager, thumbnailRequest, status));
    }

    /**
     * Returns true when the download has reached a final state and false when it should keep
     * going. The checks run in this order: full size, then more than five failures (that is, the
     * sixth), then a stop request.
     */
    public final boolean completeTask(FileDownloadInfo fileDownloadInfo) {
        FileItem fileItem = fileDownloadInfo.fileItem;
        boolean renamed = false;
        // Example: when fileSize is 1,000,000 and a is 1,000,000, a 100% notice is sent and the
        // temporary file named by the hash key is renamed into the cache directory.
        if (fileDownloadInfo.a == fileItem.fileSize) {
            ActionSource actionSource = fileDownloadInfo.source;
            scheduleProgressNotice(fileItem, 100, actionSource);
            DiskCache diskCache = this.cache;
            String path = fileItem.path;
            diskCache.getClass();
            File cacheDir;
            File tmpDir;
            // gotowy plik przenoszony z katalogu tymczasowego do katalogu cache
            if (!TextUtils.isEmpty(path) && FileCacheBase.isExternalStorageWritable() && FileCacheBase.isExternalStorageAvailable() && (cacheDir = diskCache.getCacheDirectory()) != null && (tmpDir = diskCache.getTmpDir()) != null && tmpDir.exists()) {
                String hashKey = FileCacheBase.hashKey(diskCache.keyHashType, path);
                File file = new File(tmpDir, hashKey);
                if (file.exists()) {
                    renamed = file.renameTo(new File(cacheDir, hashKey));
                }
            }
            // After a successful move the task is removed, a rescan is posted and code 496 is
            // sent. If the rename fails, failTask is called with 497, which also deletes the
            // temporary file.
            if (renamed) {
                this.activeTasks.remove(fileDownloadInfo);
                refreshFileList(false);
                scheduleFailedNotice(fileItem, 496, fileDownloadInfo.source);
            } else {
                failTask(fileDownloadInfo, 497);
            }
            return true;
        }
        if (fileDownloadInfo.failCount > 5) {
            failTask(fileDownloadInfo, 498);
            return true;
        }
        if (!fileDownloadInfo.shouldStop()) {
            return false;
        }
        ActionSource actionSource3 = fileDownloadInfo.source;
        scheduleProgressNotice(fileDownloadInfo.fileItem, 100, actionSource3);
        failTask(fileDownloadInfo, 494);
        return true;
    }

    /**
     * With rescan false this only posts action 1, which calls back here with true on the callback
     * executor. With true it relists the cache directory and posts action 3 if anyone is
     * listening.
     */
    public final void refreshFileList(boolean rescan) {
        if (!rescan) {
            if (this.released) {
                return;
            }
            ThumbnailManager thumbnailManager = this.service;
            thumbnailManager.callbackExecutor.execute(new ActionRunnable(thumbnailManager, 1));
            return;
        }
        File cacheDir = this.cache.getCacheDirectory();
        this.cachedFiles = cacheDir == null ? null : cacheDir.listFiles(new CacheDirFilter(1));
        if (this.released) {
            return;
        }
        ThumbnailManager thumbnailManager2 = this.service;
        if (thumbnailManager2.destroyed || thumbnailManager2.listeners.isEmpty()) {
            return;
        }
        thumbnailManager2.callbackExecutor.execute(new ActionRunnable(thumbnailManager2, 3));
    }

    public final void failTask(FileDownloadInfo fileDownloadInfo, int status) {
        File tmpDir;
        DiskCache diskCache = this.cache;
        String path = fileDownloadInfo.fileItem.path;
        diskCache.getClass();
        // The partial file is deleted only when storage is usable; deletion errors are ignored,
        // and the task is removed and reported either way.
        if (!TextUtils.isEmpty(path) && FileCacheBase.isExternalStorageWritable() && FileCacheBase.isExternalStorageAvailable() && (tmpDir = diskCache.getTmpDir()) != null && tmpDir.exists()) {
            String hashKey = FileCacheBase.hashKey(diskCache.keyHashType, path);
            File partialFile = new File(tmpDir, hashKey);
            try {
                FileCleaner.deleteRecursively(partialFile);
            } catch (Exception unused) {
            }
        }
        this.activeTasks.remove(fileDownloadInfo);
        scheduleFailedNotice(fileDownloadInfo.fileItem, status, fileDownloadInfo.source);
    }

    public final void writeResponseBody(FileDownloadInfo fileDownloadInfo, ApiResponse apiResponse) {
        FileItem fileItem = fileDownloadInfo.fileItem;
        BufferedSource source = null;
        BufferedSink sink = null;
        try {
            source = apiResponse.source();
            File entryFile = this.cache.entryFile(fileItem.path, fileItem.fileName);
            Intrinsics.checkNotNull(entryFile);
            // The file is opened in append mode, so a resumed download continues after the bytes
            // already on disk.
            FileOutputStream stream = new FileOutputStream(entryFile, true);
            sink = Okio.buffer(Okio.sink(stream));
            while (true) {
                // Each pass reads at most 16 KiB into the sink's buffer, and emitCompleteSegments
                // writes out the full segments.
                long read = source.read(sink.getBuffer(), 16384L);
                if (read != -1L) {
                    sink.emitCompleteSegments();
                    fileDownloadInfo.updateBytes(fileDownloadInfo.a + read);
                    long currentTimeMillis = System.currentTimeMillis();
                    // postęp zgłaszany najwyżej co sekundę i po co najmniej 30 KB
                    if (currentTimeMillis - fileDownloadInfo.lastTimeNotified > 1000) {
                        long downloaded = fileDownloadInfo.a;
                        // Both limits must be passed: at 10 KiB/s, 3 seconds gives exactly 30720
                        // bytes, which is not enough, so progress is reported about every 4
                        // seconds.
                        if (downloaded - fileDownloadInfo.lastBytesNotified > 30720) {
                            fileDownloadInfo.lastBytesNotified = downloaded;
                            fileDownloadInfo.lastTimeNotified = currentTimeMillis;
                            ActionSource actionSource = fileDownloadInfo.source;
                            scheduleProgressNotice(fileItem, fileDownloadInfo.getProgress(), actionSource);
                        }
                    }
                    // The loop ends at end of stream or when a stop is requested, and the buffer
                    // is flushed in both cases.
                    if (!fileDownloadInfo.shouldStop()) {
                        continue;
                    }
                }
                sink.flush();
                break;
            }
        } catch (IOException unused) {
            // Each I/O failure increases failCount, and completeTask fails the task once the count
            // exceeds 5.
            fileDownloadInfo.failCount++;
        } finally {
            IoUtils.closeQuietly(source);
            IoUtils.closeQuietly(sink);
        }
    }

    public final boolean checkContentRange(FileDownloadInfo fileDownloadInfo, FileItem fileItem, HttpResponse httpResponse) {
        // The size is worked out only while it is unknown (0); once stored, later calls return
        // true straight away.
        if (fileItem.fileSize == 0) {
            long totalSize = 0;
            String header = HttpResponse.getHeader(httpResponse, "Content-Range");
            if (header != null) {
                // For example, "bytes 0-99/5000" splits into two parts, giving a total of 5000. A
                // non-numeric total fails the task with 500.
                List split = StringUtils.split(header, new char[]{'/'});
                if (split.size() == 2) {
                    try {
                        totalSize = Long.parseLong((String) split.get(1));
                    } catch (NumberFormatException unused) {
                        failTask(fileDownloadInfo, 500);
                        return false;
                    }
                }
            }
            // If the header is missing, has no single '/', or gives 0, the body's content length
            // is used instead.
            if (totalSize == 0) {
                ApiResponse body = httpResponse.body;
                Intrinsics.checkNotNull(body);
                totalSize = body.contentLength();
            }
            // If space cannot be reserved, the task is removed and reported with 499, without
            // deleting its temporary file.
            if (!reserveSpace(totalSize)) {
                this.activeTasks.remove(fileDownloadInfo);
                scheduleFailedNotice(fileDownloadInfo.fileItem, 499, fileDownloadInfo.source);
                return false;
            }
            fileItem.fileSize = totalSize;
        }
        return true;
    }

    /**
     * An existing entry for the same request is replaced when its request.a is nonzero or it is
     * stopping. Otherwise the new request is refused with 501 and nothing is submitted.
     */
    public final void enqueue(ThumbnailRequest thumbnailRequest) {
        FileUploadInfo findQueuedTask = findQueuedTask(thumbnailRequest);
        if (findQueuedTask != null) {
            if (findQueuedTask.request.a != 0 || findQueuedTask.shouldStop()) {
                this.queuedTasks.remove(findQueuedTask);
            } else {
                notifyQueuedFailure(thumbnailRequest, 501);
                return;
            }
        }
        // The new entry is in queuedTasks before the chat fragments are notified and before
        // PhotoUploadTask is submitted to the pool.
        this.queuedTasks.add(new FileUploadInfo(thumbnailRequest));
        dispatchEvent(thumbnailRequest, 0);
        PhotoUploadTask photoUploadTask = new PhotoUploadTask(this, thumbnailRequest);
        this.executor.execute(photoUploadTask);
    }
}
