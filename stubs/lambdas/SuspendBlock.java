// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (create takes the completion first).
package lambdas;

import continuations.Continuation2;
import coroutines.AnyContinuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock extends coroutines.LambdaBase {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    // Takes the completion first, the reverse of Kotlin's create(value, completion).
    public abstract Continuation2 create(Continuation2 completion, Object value);

    @Override
    protected final Object copyFor(AnyContinuation completion, Object receiver) {
        return create((Continuation2) completion, receiver);
    }
}
