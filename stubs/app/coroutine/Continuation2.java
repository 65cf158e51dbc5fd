// Stand-in for kotlin.coroutines.Continuation.
package app.coroutine;

public interface Continuation2<T> extends kotlin.coroutines.Continuation<T> {
    @SuppressWarnings("unchecked")
    static <T> Continuation2<T> of(Object c) {
        if (c instanceof Continuation2) return (Continuation2<T>) c;
        kotlin.coroutines.Continuation<T> k = (kotlin.coroutines.Continuation<T>) c;
        return new Continuation2<T>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return k.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                k.resumeWith(result);
            }
        };
    }
}
