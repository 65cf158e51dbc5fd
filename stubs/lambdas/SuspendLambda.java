// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (its create shrunk to m).
package lambdas;

import continuation.Continuation2;
import coroutines.AnyContinuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends coroutines.LambdaBase {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    // Takes the completion first, unlike Kotlin's create(value, completion).
    public abstract Continuation2 m(Continuation2 completion, Object value);

    @Override
    protected final Object copyFor(AnyContinuation completion, Object receiver) {
        return m((Continuation2) completion, receiver);
    }
}
