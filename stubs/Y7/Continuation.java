package Y7;

// Stand-in for kotlin.coroutines.Continuation under its plain name.
public interface Continuation<T> extends d_2<T> {
    /** A Kotlin continuation under this name, for project methods that declare it. */
    static <T> Continuation<T> of(kotlin.coroutines.Continuation<T> c) {
        if (c instanceof Continuation) {
            return (Continuation<T>) c;
        }
        return new Continuation<T>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return c.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                c.resumeWith(result);
            }
        };
    }
}
