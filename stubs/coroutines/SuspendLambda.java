// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed members (create/createCopy, runSuspend).
package coroutines;

import continuations.Continuation2;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends LambdaBase {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public Continuation2 create(Continuation2 completion, Object value) {
        return createCopy(completion, value);
    }

    public Continuation2 createCopy(Continuation2 completion, Object value) {
        throw new UnsupportedOperationException("create has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return runSuspend(result);
    }

    public Object runSuspend(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }

    @Override
    protected final Object copyFor(AnyContinuation completion, Object receiver) {
        return create(completion, receiver);
    }
}
