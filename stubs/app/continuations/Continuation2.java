// Stands in for kotlin.coroutines.Continuation under another plain name: the continuations.Continuation2 type.
package app.continuations;

public interface Continuation2<T> extends continuations.Continuation2<T> {
    /** The given continuation under this type. */
    static <T> Continuation2<T> of(kotlin.coroutines.Continuation<T> continuation) {
        if (continuation == null || continuation instanceof Continuation2) {
            return (Continuation2<T>) continuation;
        }
        return new Continuation2<T>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
