/*
 * Manages loading of emoticon bitmaps for the application. The constructor requires an already
 * loaded repository and picks targetSize by snapping the screen density to the nearest available
 * size. load() starts a LoadTask on the thread pool, from the main thread only, when nothing is
 * cached and no task is running. Panel holders registered through load(holder) are kept in
 * pendingLoads until unload or destroy2. destroy2 cancels the task, clears all state and marks the
 * manager destroyed. finalize requires that this happened before the object is collected.
 */
package melvebex;

import app.concurrent.HttpException;
import app.concurrent.MainThreads;

import app.events.MainThreadCallbackList;
import app.login.LoadTask;
import app.support2.AppUtils;

import a6.e_2;

import emoticon.bitmap.AnimatedEmoticon;
import emoticon.bitmap.EmoticonRepository;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class EmotBitmapManager {
    public LoadTask task;
    public final v.e_2 cache;
    public final v.e_2 pending;
    public final boolean taskStarted;
    public final Context context;
    public final EmoticonRepository manager;
    public final MainThreadCallbackList pendingLoads;
    public final int targetDensity;
    public final int targetSize;
    public boolean destroyed;

    public EmotBitmapManager(Application application) {
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.context = applicationContext;
        this.pendingLoads = new MainThreadCallbackList();
        // task has not been assigned yet at this point, so taskStarted is always false.
        this.taskStarted = this.task != null;
        EmoticonRepository instance = EmoticonRepository.instance;
        this.manager = AppUtils.getInstance(this.context);
        // If the repository is not loaded, the IllegalStateException at the end is thrown before
        // any size or map field is set.
        if (this.manager.isLoaded()) {
            this.targetDensity = application.getResources().getDisplayMetrics().densityDpi;
            e_2 sharedLock = AnimatedEmoticon.sharedLock;
            int densityDpi = this.targetDensity;
            // Checked before the size lookup so that a non-positive density fails at once.
            if (densityDpi <= 0) {
                throw new IllegalArgumentException("Target density must be > 0");
            }
            int[] tempSizes;
            // The size table is loaded on first use into a static shared by all managers and
            // guarded by sharedLock; later managers reuse the cached array.
            synchronized (sharedLock) {
                if (AnimatedEmoticon.tempSizes == null) {
                    AnimatedEmoticon.tempSizes = e_2.loadSizes(application);
                }
                tempSizes = AnimatedEmoticon.tempSizes;
            }
            // Snap the screen density to the nearest of the sorted available sizes
            if (tempSizes == null || tempSizes.length == 0) {
                // No sizes are known, so targetSize becomes -1.
                densityDpi = -1;
            } else {
                int i = tempSizes[0];
                if (densityDpi <= i) {
                    densityDpi = i;
                } else if (densityDpi >= tempSizes[tempSizes.length - 1]) {
                    densityDpi = tempSizes[tempSizes.length - 1];
                } else {
                    // On a miss, binarySearch returns -(insertion point)-1. So -i2 is the
                    // insertion point plus one, and the neighbouring sizes below and above sit at
                    // i3-2 and i3-1.
                    int i2 = Arrays.binarySearch(tempSizes, densityDpi);
                    if (i2 >= 0) {
                        densityDpi = tempSizes[i2];
                    } else {
                        int i3 = -i2;
                        int i4 = tempSizes[i3 - 2];
                        int i5 = tempSizes[i3 - 1];
                        // Ties round up. With sizes {160,240,320} and density 200, the search
                        // returns -2, so i4=160, i5=240 and the midpoint is 200, which picks 240.
                        // A density of 190 picks 160.
                        int i6 = ((i5 - i4) / 2) + i4;
                        if (densityDpi >= i6) {
                            densityDpi = i5;
                        } else {
                            densityDpi = i4;
                        }
                    }
                }
            }
            this.targetSize = densityDpi;
            this.cache = new v.e_2(0);
            this.pending = new v.e_2(0);
            return;
        }
        throw new IllegalStateException("Manager must be initialized");
    }

    public final void load() {
        // Any other thread gets an HttpException.
        if (MainThreads.isMainThread()) {
            this.checkNotDestroyed();
            // A new task starts only when the cache is empty and either there is no earlier task
            // or it has finished. Repeated calls during a load therefore never start a second
            // task.
            if (this.cache.isEmpty() && (this.task == null || this.task.getStatus() == AsyncTask.Status.FINISHED)) {
                this.task = new LoadTask(this);
                LoadTask loadTask = this.task;
                // Runs on AsyncTask's shared thread pool rather than its serial executor.
                loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
            return;
        }
        throw new HttpException("It must be called from the main thread");
    }

    /** A panel registered here is refreshed when the load finishes (see LoadTask). */
    public final void load(MelvebexPanelHolder holder) {
        if (this.pendingLoads.items == null) {
            this.pendingLoads.items = new ArrayList();
        }
        // A holder registered twice is kept only once.
        if (!this.pendingLoads.items.contains(holder)) {
            this.pendingLoads.items.add(holder);
        }
    }

    /**
     * Does nothing if no holder was ever registered, because the list is then still null.
     */
    public final void unload(MelvebexPanelHolder holder) {
        if (this.pendingLoads.items != null) {
            this.pendingLoads.items.remove(holder);
        }
    }

    public final void destroy2() {
        // Later calls return here, so calling destroy2 more than once has no further effect.
        if (this.destroyed) {
            return;
        }
        LoadTask task = this.task;
        if (task != null) {
            // cancel(false) lets a decode that has already started finish. EmotBitmapLoader checks
            // the task's cancellation before each decode, which skips the rest.
            task.cancel(false);
        }
        ArrayList items = this.pendingLoads.items;
        if (items != null) {
            items.clear();
        }
        // destroyed is still false at this point, so the check passes; the flag is set only after
        // both maps are cleared.
        this.checkNotDestroyed();
        this.cache.clear();
        this.pending.clear();
        this.destroyed = true;
    }

    public final void checkNotDestroyed() {
        if (!this.destroyed) {
            return;
        }
        String name = EmotBitmapManager.class.getSimpleName();
        throw new IllegalStateException(name.concat(" is already destroyed!"));
    }

    @Override
    public final void finalize() {
        if (!this.destroyed) {
            throw new IllegalStateException("Explicit termination method 'destroy()' not called");
        }
    }
}
