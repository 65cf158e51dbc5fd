// Common part of the renamed kotlin SuspendLambda classes: starts a copy of the lambda for a receiver and completion.
package coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements AnyContinuation, Function1<Object, Object>, Function2<Object, Object, Object> {

    protected LambdaBase(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A new instance of the lambda bound to the receiver and completing into completion. */
    protected abstract Object copyFor(AnyContinuation completion, Object receiver);

    public Object apply(Object receiver, Object completion) {
        return ((LambdaBase) copyFor(ContinuationAdapter.of(completion), receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return apply(ScopeAdapter.receiver(receiver), ContinuationAdapter.of(completion));
    }

    @Override
    public Object invoke(Object completion) {
        return ((LambdaBase) copyFor(ContinuationAdapter.of(completion), null)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) copyFor(ContinuationAdapter.of(completion), ScopeAdapter.receiver(value));
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) copyFor(ContinuationAdapter.of(completion), null);
    }
}
