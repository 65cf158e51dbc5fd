/*
 * Creates PriorityThreads at priority 10, each named from the pool name plus a counter kept per
 * factory that starts at 1. The counter is atomic, so threads created concurrently still get
 * distinct numbers.
 */
package app.concurrent;

import android.text.TextUtils;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityThreadFactory implements ThreadFactory {
    public final AtomicInteger counter = new AtomicInteger(1);
    public final String namePrefix;
    public final int priority = 10;

    public PriorityThreadFactory(String poolName) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected.
        if (TextUtils.isEmpty(poolName)) {
            throw new IllegalArgumentException("Pool name cannot be empty");
        }
        this.namePrefix = poolName;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        Locale locale = Locale.US;
        // For pool "io", the first two threads are named "pool: io, thread: 1" and "pool: io,
        // thread: 2".
        return new PriorityThread(r, "pool: " + this.namePrefix + ", thread: " + this.counter.getAndIncrement(), this.priority);
    }
}
