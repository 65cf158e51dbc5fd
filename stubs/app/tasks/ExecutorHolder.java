// Stand-in for Firebase's DelegatingScheduledExecutorService (shrunk name): a scheduled executor over two others.
package app.tasks;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A scheduled executor over two others: the scheduled one only keeps time, and each task that
 * comes due is handed to executor to run. Its life is that of its executors, so it cannot be shut
 * down itself.
 */
public final class ExecutorHolder extends AbstractExecutorService implements ScheduledExecutorService {
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduled;

    public ExecutorHolder(ExecutorService executor, ScheduledExecutorService scheduled) {
        this.executor = executor;
        this.scheduled = scheduled;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return new DelegatingScheduledFuture(new RetryScheduler(this, command, delay, unit, 0));
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return new DelegatingScheduledFuture(new RetryScheduler(this, callable, delay, unit, 1));
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return new DelegatingScheduledFuture(new FixedRateScheduler(this, command, initialDelay, period, unit, 0));
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return new DelegatingScheduledFuture(new FixedRateScheduler(this, command, initialDelay, delay, unit, 1));
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }
}
