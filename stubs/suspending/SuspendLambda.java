// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (create takes the completion first).
package suspending;

import continuations.Continuation2;
import coroutines.AnyContinuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends coroutines.LambdaBase {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Continuation2 completion, Object value);

    @Override
    protected final Object copyFor(AnyContinuation completion, Object receiver) {
        return create(completion, receiver);
    }
}
