/*
 * Has two roles, chosen by constructor. Built with an ExecutorHolder, schedule() runs a one-shot
 * delayed job on the owner's scheduled executor: a Runnable through DispatchTask mode 1, or in any
 * other mode a Callable through CallableTask mode 0, which submits it to the plain executor. Built
 * with an EventRetryManager in mode 2, retryFailedEvents() raises the attempt count of the given
 * events, drops the events at the limit and queues the next retry. The roles share fields, so
 * timeUnit holds a RetryPolicy in the second role.
 */
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import events.EventRetryManager;
import eventstore.EventEntry;
import eventstore.EventStore;
import holders.FutureHolder;
import reasons.RetryReason;
import retry.RetryPolicy;
import sync.RetryTask;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RetryScheduler implements Scheduler, RetryTask {

    public final Object payload;
    public final Object owner;
    public final Object timeUnit;
    /**
     * In timeUnit when scheduling; in the retry role it is added to the manager's millisecond
     * clock.
     */
    public final long delayMillis;
    public final int mode;

    public RetryScheduler(ExecutorHolder owner, Object payload, long delay, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.delayMillis = delay;
        this.timeUnit = timeUnit;
    }

    public RetryScheduler(EventRetryManager owner, Iterable payload, RetryPolicy retryPolicy, long delayMillis) {
        this.mode = 2;
        this.owner = owner;
        this.payload = payload;
        this.timeUnit = retryPolicy;
        this.delayMillis = delayMillis;
    }

    @Override
    public final ScheduledFuture schedule(FutureHolder holder) {
        switch (mode) {
            case 0 -> {
                var owner = (ExecutorHolder) this.owner;
                var task = (Runnable) payload;
                var timeUnit = (TimeUnit) this.timeUnit;
                return owner.scheduled.schedule(new DispatchTask(owner, task, holder, 1), delayMillis, timeUnit);
            }
            default -> {
                var owner = (ExecutorHolder) this.owner;
                var task = (Callable) payload;
                var timeUnit = (TimeUnit) this.timeUnit;
                return owner.scheduled.schedule(new CallableTask(owner, task, holder, 0), delayMillis, timeUnit);
            }
        }
    }

    @Override
    public final Object retryFailedEvents() {
        var manager = (EventRetryManager) owner;
        var events = (Iterable) payload;
        var policy = (RetryPolicy) timeUnit;
        var store = (EventStore) manager.store;
        // An empty batch skips the database but still queues the next retry.
        if (events.iterator().hasNext()) {
            String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStore.joinIds(events);
            SQLiteDatabase database = store.getDatabase();
            // The increment, the count and the delete share one transaction, so a failure before
            // setTransactionSuccessful rolls all three back.
            database.beginTransaction();
            try {
                database.compileStatement(update).execute();
                // Events that reached the attempt limit are counted per transport, then deleted.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        store.recordDroppedEvents(count, RetryReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                // Uses the same limit of 16 as the count, so the events reported as dropped are
                // exactly those deleted; an event at 15 attempts reaches 16 above and is removed.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // Example: a clock at 5000 and a delayMillis of 30000 queue the retry for 35000.
        var nextExecutionTime = manager.clock.elapsedMillis() + delayMillis;
        store.enqueueRetry(new EventEntry(nextExecutionTime, policy));
        return null;
    }
}
