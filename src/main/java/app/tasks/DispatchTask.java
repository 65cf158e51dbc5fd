/*
 * Runs on the scheduled executor's thread and passes the task on to the owner's plain executor,
 * inside a RunnableWrapper that reports to the holder's future. Mode 0 maps to wrapper mode 0,
 * mode 1 to wrapper mode 2, which completes the future after one run, and any other mode to
 * wrapper mode 1.
 */
package app.tasks;

import holders.FutureHolder;

public final class DispatchTask implements Runnable {

    public final Runnable task;
    public final ExecutorHolder owner;
    public final FutureHolder callback;
    public final int mode;

    public DispatchTask(ExecutorHolder owner, Runnable task, FutureHolder callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                var executor = owner.executor;
                var wrapper = new RunnableWrapper(task, callback, 0);
                executor.execute(wrapper);
            }
            case 1 -> {
                var executor = owner.executor;
                var wrapper = new RunnableWrapper(task, callback, 2);
                executor.execute(wrapper);
            }
            default -> {
                var executor = owner.executor;
                var wrapper = new RunnableWrapper(task, callback, 1);
                executor.execute(wrapper);
            }
        }
    }
}
