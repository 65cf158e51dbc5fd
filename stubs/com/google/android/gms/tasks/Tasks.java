// Stand-in for Play services Tasks' Tasks helpers.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.complete(result, null, false);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.complete(null, e, false);
        return task;
    }

    // await: blocks until the task completes
    public static <T> T await(Task<T> task) throws java.util.concurrent.ExecutionException, InterruptedException {
        // Play services throws IllegalStateException when await is called on the main thread, but
        // this stub blocks there as well.
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, t -> done.countDown());
        done.await();
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw new java.util.concurrent.ExecutionException(task.getException());
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(Arrays.asList(tasks));
    }

    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        List<Task<?>> all = new ArrayList<>(tasks);
        Task<List<Task<?>>> done = new Task<>();
        if (all.isEmpty()) {
            done.complete(all, null, false);
            return done;
        }
        AtomicInteger left = new AtomicInteger(all.size());
        for (Task<?> t : all) {
            t.addOnCompleteListener(Runnable::run, x -> {
                if (left.decrementAndGet() == 0) done.complete(all, null, false);
            });
        }
        return done;
    }
}
