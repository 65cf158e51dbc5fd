// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name; create may be overridden with the renamed continuation type.
package app.continuation;

public abstract class SuspendLambda extends coroutines.SuspendLambda implements app.continuations.Continuation2<Object> {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public continuations.Continuation2 create(continuations.Continuation2 completion, Object value) {
        return create(app.continuations.Continuation2.of(completion), value);
    }

    public app.continuations.Continuation2 create(app.continuations.Continuation2 completion, Object value) {
        return (app.continuations.Continuation2) createCopy(completion, value);
    }
}
