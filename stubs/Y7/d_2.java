package Y7;

// Stand-in for kotlin.coroutines.Continuation (shrunk name): the real interface, so it passes into Kotlin code.
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
    // Lets a continuation handed in by Kotlin code reach project code that expects this type.
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(kotlin.coroutines.Continuation<T> c) {
        if (c instanceof d_2) {
            return (d_2<T>) c;
        }
        return new d_2<T>() {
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
