package Y7;

// Stand-in for kotlin.coroutines.SafeContinuation (shrunk name): g resumes the delegate once.
public final class k_2<T> implements d_2<T> {
    private final kotlin.coroutines.Continuation<T> delegate;
    private boolean resumed;

    public k_2(kotlin.coroutines.Continuation<T> delegate) {
        this.delegate = delegate;
    }

    public void g(Object result) {
        resumeWith(result);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (resumed) {
                throw new IllegalStateException("Already resumed");
            }
            resumed = true;
        }
        // Kotlin holds an early result for getOrThrow, but here it goes straight to the delegate.
        delegate.resumeWith(result);
    }
}
