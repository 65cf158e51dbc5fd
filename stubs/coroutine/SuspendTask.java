// Stand-in for Kotlin's SuspendLambda (create takes the completion first); hands on to coroutines.LambdaBase.
package coroutine;

import continuation.Continuation2;
import coroutines.AnyContinuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendTask extends coroutines.LambdaBase {
    public SuspendTask(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Continuation2 completion, Object value);

    @Override
    protected final Object copyFor(AnyContinuation completion, Object receiver) {
        return create((Continuation2) completion, receiver);
    }
}
