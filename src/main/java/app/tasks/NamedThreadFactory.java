/*
 * Creates threads with the platform default factory and names them from a prefix and a counter;
 * each runnable is wrapped in a DispatchRunnable of kind 0 that holds this factory.
 */
package app.tasks;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String threadNamePrefix;
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;
    /**
     * Each new thread takes the next number starting at zero, even across threads, so prefix "Io"
     * gives "Io Thread #0", then "Io Thread #1".
     */
    public final AtomicLong threadCounter = new AtomicLong();

    public NamedThreadFactory(String threadNamePrefix, int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadNamePrefix = threadNamePrefix;
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable callback) {
        // Priority and thread policy are applied by the wrapping runnable on the new thread.
        var defaultThread = defaultFactory.newThread(new DispatchRunnable(0, this, callback));
        Locale locale = Locale.ROOT;
        var threadNamePrefix = this.threadNamePrefix;
        var threadNumber = threadCounter.getAndIncrement();
        defaultThread.setName(threadNamePrefix + " Thread #" + threadNumber);
        return defaultThread;
    }
}
