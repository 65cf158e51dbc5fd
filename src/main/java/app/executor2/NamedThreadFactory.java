/*
 * Creates named threads in one of three styles chosen by kind. kind 1 names threads
 * "ModernAsyncTask #1", "#2" and so on. kind 0 names them arch_disk_io_0 onward. The AtomicLong
 * constructor wraps each runnable in v_2, builds the thread with the default factory and appends
 * the counter to a fixed prefix.
 */
package app.executor2;

import F6.v_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final Number counter; // AtomicInteger or AtomicLong

    public NamedThreadFactory(int kind) {
        this.kind = kind;
        if (kind == 1) {
            counter = new AtomicInteger(1);
        } else {
            counter = new AtomicInteger(0);
        }
    }

    /**
     * The field keeps the caller's AtomicLong itself, so every thread this factory names advances
     * that shared counter.
     */
    public NamedThreadFactory(AtomicLong seed) {
        this.kind = 2;
        this.counter = seed;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Java picks a switch label by value, not by position, so default being listed before case
        // 0 changes nothing.
        switch (kind) {
            case 1:
                return new Thread(runnable, "ModernAsyncTask #" + ((AtomicInteger) counter).getAndIncrement());
            default:
                Thread t = Executors.defaultThreadFactory().newThread(new v_2(runnable));
                // No separator is added: a counter of 5 yields a name ending in "executor5".
                t.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) counter).getAndIncrement());
                return t;
            case 0: // arch disk io
                Thread d = new Thread(runnable);
                d.setName("arch_disk_io_" + ((AtomicInteger) counter).getAndIncrement());
                return d;
        }
    }
}
