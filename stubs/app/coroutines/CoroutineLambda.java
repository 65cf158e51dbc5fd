// Stand-in for Kotlin's SuspendLambda (create takes the completion first); hands on to coroutines.LambdaBase.
package app.coroutines;

import coroutines.AnyContinuation;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class CoroutineLambda extends coroutines.LambdaBase {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    protected final Object copyFor(AnyContinuation completion, Object receiver) {
        return create((Continuation) completion, receiver);
    }
}
