// Stands in for a serial main-thread executor of a library under a plain name: runnables queued for its handler.
package tasks;

import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;

public final class Priority {
    public final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    public Handler handler;
}
