/*
 * Thread pool that reports task failures to the default uncaught exception handler and is closed
 * by shutting down and then waiting. afterExecute also recovers failures that future-wrapped tasks
 * store in their result instead of throwing. close blocks until every running and queued task has
 * finished, cancelling them on the first interrupt.
 */
package app.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LoggingThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {

    public LoggingThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, workQueue, threadFactory, rejectedExecutionHandler);
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public final void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // Tasks passed to submit() are wrapped in a Future that keeps any exception, so t arrives
        // null. Calling get() on a future that is already done rethrows that exception here
        // without blocking.
        if (t == null && (r instanceof Future) && ((Future) r).isDone()) {
            try {
                ((Future) r).get();
            } catch (CancellationException e) {
                // A cancelled task is reported through its CancellationException.
                t = e;
            } catch (ExecutionException e) {
                // Unwraps the exception so the handler sees the task's own exception rather than
                // the ExecutionException wrapper.
                t = e.getCause();
            } catch (InterruptedException e) {
                // Restores the interrupt flag; nothing is reported in this case.
                Thread.currentThread().interrupt();
            }
        }
        if (t != null) {
            // Requires a default uncaught exception handler to be installed, because the result of
            // getDefaultUncaughtExceptionHandler is used without a null check.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Closing leaves the shared common pool alone.
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                // Wait for the running tasks; on the first interrupt cancel them and restore the flag at the end.
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // Waits in one-day slices and loops until termination, so close can block
                        // indefinitely on a task that never ends.
                        terminated = awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            // shutdownNow also drops tasks still in the queue. Later interrupts
                            // are absorbed and the wait goes on.
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
