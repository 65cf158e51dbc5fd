// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name, with create(completion, receiver).
package app.continuation;

import coroutines.AnyContinuation;
import coroutines.LambdaBase;

public abstract class SuspendBlock extends LambdaBase {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value);

    @Override
    protected final Object copyFor(AnyContinuation completion, Object receiver) {
        return create(completion, receiver);
    }
}
