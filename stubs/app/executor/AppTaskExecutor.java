// Stand-in for androidx.arch.core's ArchTaskExecutor: main-thread posts and a disk-IO executor.
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppTaskExecutor {
    private static volatile AppTaskExecutor instance;

    public final Delegate delegate = new Delegate();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppTaskExecutor() {
    }

    public static AppTaskExecutor getInstance() {
        if (instance == null) {
            synchronized (AppTaskExecutor.class) {
                if (instance == null) instance = new AppTaskExecutor();
            }
        }
        return instance;
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static final class Delegate {
        public final Executor executor = Executors.newFixedThreadPool(4);
    }
}
