// Stands in for kotlinx.coroutines.CancellableContinuation under its renamed members.
package coroutines;

public interface CancellableContinuation extends kotlin.coroutines.Continuation<Object> {
    default void resume(Object result) {
        resumeWith(result);
    }

    boolean cancel(Throwable cause);

    /** A kotlinx continuation under this name. */
    @SuppressWarnings("unchecked")
    static CancellableContinuation of(kotlinx.coroutines.CancellableContinuation<?> c) {
        kotlinx.coroutines.CancellableContinuation<Object> k = (kotlinx.coroutines.CancellableContinuation<Object>) c;
        // Only context, resumeWith and cancel are passed on; kotlinx members such as
        // invokeOnCancellation are unreachable here.
        return new CancellableContinuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return k.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                k.resumeWith(result);
            }

            @Override
            public boolean cancel(Throwable cause) {
                return k.cancel(cause);
            }
        };
    }
}
