package app.tasks;

import holders.FutureHolder;

import java.util.concurrent.ScheduledFuture;

/**
 * Implementations pick the executor method from their mode; DelegatingScheduledFuture calls this
 * once, in its constructor.
 */
public interface Scheduler {

    /**
     * Schedules the work on an executor, reporting its outcome through the given holder.
     *
     * @param futureHolder Holder of the future that receives the outcome
     * @return Future returned by the scheduled executor
     */
    ScheduledFuture schedule(FutureHolder futureHolder);
}
