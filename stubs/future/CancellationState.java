// Stands in for the cancellation record of androidx.concurrent.futures.AbstractFuture.
package future;

public final class CancellationState {
    public final boolean cancelled;
    public final Throwable cause;

    public CancellationState(boolean cancelled, Throwable cause) {
        this.cancelled = cancelled;
        this.cause = cause;
    }
}
