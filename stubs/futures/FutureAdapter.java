// Stand-in for a future built around a coroutine (launchFuture): the block runs at once; the future holds its result.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    @SuppressWarnings("unchecked")
    public static concurrent.Loader createFuture(loading.CoroutineLoader loader) {
        kotlinx.coroutines.Deferred<Object> deferred = kotlinx.coroutines.BuildersKt.async(
                kotlinx.coroutines.GlobalScope.INSTANCE, loader.context, loader.start, (kotlin.jvm.functions.Function2) loader.block);
        CompletableFuture<Object> future = kotlinx.coroutines.future.FutureKt.asCompletableFuture(deferred);
        return new concurrent.Loader() {
            public boolean cancel(boolean mayInterrupt) { return future.cancel(mayInterrupt); }
            public boolean isCancelled() { return future.isCancelled(); }
            public boolean isDone() { return future.isDone(); }
            public Object get() throws InterruptedException, ExecutionException { return future.get(); }
            public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException { return future.get(timeout, unit); }
        };
    }
}
