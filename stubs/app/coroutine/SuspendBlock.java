// Stand-in for Kotlin's SuspendLambda (create takes the completion first); hands on to coroutines.LambdaBase.
package app.coroutine;

import coroutines.AnyContinuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock extends coroutines.LambdaBase implements Continuation2<Object> {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Continuation2 completion, Object value);

    @Override
    protected final Object copyFor(AnyContinuation completion, Object receiver) {
        return create(Continuation2.of(completion), receiver);
    }
}
