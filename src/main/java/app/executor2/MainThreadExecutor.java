/*
 * Process-wide singleton, created lazily, that posts Runnables to the Android main looper and
 * holds two static Dispatchers. The main Handler is built on first post under HandlerHolder's
 * lock.
 */
package app.executor2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.t1_2;

import dispatch.Dispatcher;

public final class MainThreadExecutor extends t1_2 {

    public static final Dispatcher networkExecutor = new Dispatcher(2);
    public static final Dispatcher computeExecutor = new Dispatcher(3);
    public static volatile MainThreadExecutor instance;

    public final HandlerHolder state = new HandlerHolder();

    /**
     * The volatile field lets the fast path skip locking once the instance exists. The check
     * inside the lock keeps a race from creating a second executor.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }


    /**
     * Handler.createAsync makes messages asynchronous, so posted work is not held back by
     * synchronization barriers on the main looper; the double check ensures only one Handler is
     * built.
     */
    public final void postToMainThread(Runnable runnable) {
        HandlerHolder handler = state;
        if (handler.mainHandler == null) {
            synchronized (handler.lock) {
                if (handler.mainHandler == null) {
                    handler.mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        handler.mainHandler.post(runnable);
    }
}
