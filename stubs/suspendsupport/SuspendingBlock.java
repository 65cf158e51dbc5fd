// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name (create takes the completion first).
package suspendsupport;

import continuations.ContinuationCallback;
import coroutines.AnyContinuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendingBlock extends coroutines.LambdaBase {
    public SuspendingBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract ContinuationCallback create(ContinuationCallback completion, Object value);

    @Override
    protected final Object copyFor(AnyContinuation completion, Object receiver) {
        return create(completion, receiver);
    }
}
