// Stand-in for Picasso's request handler callback of a blocking load (shrunk name): stores the result or error, then releases the latch.
package callbacks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives a request handler's result for a waiting image hunter: the result or the error is
 * stored, then the latch is released.
 */
public final class AppSetIdClient {
    public final AtomicReference resultRef;
    public final CountDownLatch latch;
    public final AtomicReference errorRef;
    public final int kind;

    public AppSetIdClient(AtomicReference resultRef, CountDownLatch latch, AtomicReference errorRef, int kind) {
        this.resultRef = resultRef;
        this.latch = latch;
        this.errorRef = errorRef;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        resultRef.set(result);
        latch.countDown();
    }

    @SuppressWarnings("unchecked")
    public void onError(Throwable error) {
        errorRef.set(error);
        latch.countDown();
    }
}
