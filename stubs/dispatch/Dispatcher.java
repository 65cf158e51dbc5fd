// Stand-in for androidx.arch.core's static executors: kind 2 posts to the main thread, any other kind runs on a background thread.
package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Dispatcher implements Executor {
    private static final ExecutorService background = Executors.newCachedThreadPool();
    private static volatile Handler mainHandler;

    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (kind == 2) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(command);
        } else {
            background.execute(command);
        }
    }
}
