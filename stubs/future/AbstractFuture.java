// Stands in for androidx.concurrent.futures.AbstractFuture: a future completed by complete (set) or fail (setException).
package future;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Unlike androidx's AbstractFuture, listeners cannot be added and no task is interrupted on
 * cancel.
 */
public abstract class AbstractFuture implements Future {
    private static final Object NULL = new Object();

    /** null while pending; then the result, a Failure or a CancellationState. */
    public volatile Object value;

    private static final class Failure {
        final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }

    private synchronized boolean settle(Object outcome) {
        if (value != null) {
            return false;
        }
        value = outcome;
        notifyAll();
        return true;
    }

    public boolean complete(Object result) {
        return settle(result == null ? NULL : result);
    }

    public boolean fail(Throwable error) {
        return settle(new Failure(error));
    }

    /**
     * Public here, while androidx's AbstractFuture keeps set and setException protected.
     */
    public boolean set(Object result) {
        return complete(result);
    }

    public boolean setException(Throwable error) {
        return fail(error);
    }

    /** Called once after a successful cancel; value is the CancellationState by then. */
    protected void onCancel() {
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (!settle(new CancellationState(mayInterruptIfRunning, new CancellationException()))) {
            return false;
        }
        onCancel();
        return true;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationState;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    private Object report(Object outcome) throws ExecutionException {
        if (outcome instanceof CancellationState) {
            throw (CancellationException) new CancellationException().initCause(((CancellationState) outcome).cause);
        }
        if (outcome instanceof Failure) {
            throw new ExecutionException(((Failure) outcome).error);
        }
        return outcome == NULL ? null : outcome;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return report(value);
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return report(value);
    }
}
