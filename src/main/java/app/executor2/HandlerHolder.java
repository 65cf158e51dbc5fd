/*
 * Shared state for MainThreadExecutor: a lock that guards lazy creation of the volatile
 * main-thread Handler, plus a four-thread pool whose threads are named arch_disk_io_0,
 * arch_disk_io_1 and so on.
 */
package app.executor2;

import android.os.Handler;

import com.google.android.gms.internal.measurement.t1_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerHolder extends t1_2 {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(0));
    public volatile Handler mainHandler;
}
