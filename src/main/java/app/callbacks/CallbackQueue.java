package app.callbacks;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Callbacks waiting for the next emission of a flow; process runs and removes those queued so
 * far.
 */
public final class CallbackQueue {
    public final ConcurrentLinkedQueue<Runnable> callbacks = new ConcurrentLinkedQueue<>();

    public static Object process(CallbackQueue queue, Object continuation) {
        Runnable callback;
        while ((callback = queue.callbacks.poll()) != null) {
            callback.run();
        }
        return kotlin.Unit.INSTANCE;
    }
}
