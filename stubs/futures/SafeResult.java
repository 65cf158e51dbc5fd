// Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture: the future the completer completes (delegate).
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Plain Future: no addListener, unlike androidx's SafeFuture.
 */
public class SafeResult implements java.util.concurrent.Future<Object> {
    public final FutureCompleter completer;
    public final SettableResult delegate = new SettableResult();

    public SafeResult(FutureCompleter completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        // androidx also nulls the completer's tag and future; this stub keeps them.
        if (cancelled && completer.cancellationFuture != null) completer.cancellationFuture.set(null);
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
