// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name (create takes the completion first).
package suspend;

import coroutines.AnyContinuation;
import coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends coroutines.LambdaBase {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    protected final Object copyFor(AnyContinuation completion, Object receiver) {
        return create(completion, receiver);
    }
}
