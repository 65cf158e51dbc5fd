/*
 * Exposes a future whose work is started by a Scheduler, and forwards delay, ordering and
 * cancellation to the ScheduledFuture that scheduler returns. The constructor passes a
 * FutureHolder of kind 2 that refers to this object, so the scheduled work can fail or complete
 * this future through the holder's target.
 */
package app.tasks;

import future.AbstractFuture;
import future.CancellationState;
import holders.FutureHolder;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends AbstractFuture implements ScheduledFuture {

    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(Scheduler scheduler) {
        this.delegate = scheduler.schedule(new FutureHolder(2, this));
    }

    @Override
    public final int compareTo(Object o) {
        var delayed = (Delayed) o;
        return delegate.compareTo(delayed);
    }

    @Override
    public final void onCancel() {
        Future future = delegate;
        var value = this.value;
        // The delegate is interrupted only when the stored value is a CancellationState marked
        // cancelled.
        var cancelled = value instanceof CancellationState result && result.cancelled;
        future.cancel(cancelled);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return delegate.getDelay(unit);
    }
}
