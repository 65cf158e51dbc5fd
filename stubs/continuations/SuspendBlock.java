// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (create takes the completion first).
package continuations;

import coroutines.AnyContinuation;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock extends coroutines.LambdaBase {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    // Abstract here; the library's create throws UnsupportedOperationException unless overridden.
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    protected final Object copyFor(AnyContinuation completion, Object receiver) {
        return create((Continuation) completion, receiver);
    }
}
