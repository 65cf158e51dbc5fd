/*
 * Schedules a repeating task on the owner's scheduled executor and runs each tick through a
 * DispatchTask, so the work itself runs on the owner's plain executor. Mode 0 uses a fixed rate
 * and dispatch mode 0, which fails the future and rethrows. Any other mode uses a fixed delay and
 * dispatch mode 2, which fails the future and swallows the error. On success neither mode
 * completes the future.
 */
package app.tasks;

import holders.FutureHolder;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduler implements Scheduler {

    public final ExecutorHolder owner;
    public final Runnable task;
    public final long initialDelay;
    /**
     * In mode 0 this is the time between starts; in other modes it is the time from the end of one
     * run to the next start, in timeUnit.
     */
    public final long period;
    public final TimeUnit timeUnit;
    public final int mode;

    public FixedRateScheduler(ExecutorHolder owner, Runnable task,
            long initialDelay, long period, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.timeUnit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(FutureHolder holder) {
        switch (mode) {
            case 0 -> {
                var owner = this.owner;
                var dispatcher = new DispatchTask(owner, task, holder, 0);
                var scheduled = owner.scheduled;
                return scheduled.scheduleAtFixedRate(dispatcher, initialDelay, period, timeUnit);
            }
            default -> {
                var owner = this.owner;
                var dispatcher = new DispatchTask(owner, task, holder, 2);
                var scheduled = owner.scheduled;
                return scheduled.scheduleWithFixedDelay(dispatcher, initialDelay, period, timeUnit);
            }
        }
    }
}
