/*
 * A future that is finished from the start and holds a fixed Boolean, with FALSE as a shared
 * instance. Both get methods return that value at once, ignoring any timeout, and cancel always
 * fails.
 */
package app.concurrent;

import java.util.concurrent.TimeUnit;

public final class CompletedFuture implements ResultFuture {
    public static final CompletedFuture FALSE = new CompletedFuture(Boolean.FALSE);
    public final Boolean value;

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Nothing is running, so cancelling has no effect, and isCancelled stays false to match.
        return false;
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return false;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return true;
    }

    public CompletedFuture(Boolean value) {
        this.value = value;
    }

    @Override // java.util.concurrent.Future
    public final Object get() {
        return this.value;
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) {
        return this.value;
    }
}
