// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes its future once.
package futures;

/**
 * No finalizer fails an unset future, unlike androidx's Completer.
 */
public class FutureCompleter {
    public Object tag;
    public SafeResult future;
    public SettableResult cancellationFuture;

    public boolean set(Object value) {
        return future != null && future.delegate.set(value);
    }

    public boolean setException(Throwable error) {
        return future != null && future.delegate.setException(error);
    }

    public boolean setCancelled() {
        return future != null && future.delegate.cancel(true);
    }
}
