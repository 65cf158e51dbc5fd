/*
 * Runs a task and reports a failure to the DelegatingScheduledFuture that is the holder's target.
 * Mode 0 fails the future and rethrows, mode 1 fails it and swallows the error, and any other mode
 * also completes the future with null after a normal run.
 */
package app.tasks;

import future.AbstractFuture;
import holders.FutureHolder;

public final class RunnableWrapper implements Runnable {

    public final Runnable task;
    public final FutureHolder owner;
    public final int mode;

    public RunnableWrapper(Runnable task, FutureHolder owner, int mode) {
        this.mode = mode;
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                var task = this.task;
                try {
                    task.run();
                } catch (Exception e) {
                    var future = (DelegatingScheduledFuture) owner.target;
                    future.fail(e);
                    // Rethrowing lets the executor see the failure too; only Exception is caught,
                    // so an Error escapes without failing the future.
                    throw e;
                }
            }
            case 1 -> {
                try {
                    task.run();
                } catch (Exception ex) {
                    var future = (DelegatingScheduledFuture) owner.target;
                    future.fail(ex);
                }
            }
            default -> {
                var task = this.task;
                AbstractFuture future = (DelegatingScheduledFuture) owner.target;
                try {
                    task.run();
                    future.complete(null);
                } catch (Exception ex) {
                    future.fail(ex);
                }
            }
        }
    }
}
