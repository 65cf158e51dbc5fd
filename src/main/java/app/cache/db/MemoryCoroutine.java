/*
 * Runs as a coroutine body whose work is collecting the memory-level flow with the trim callback.
 * invoke builds a fresh instance through create and starts it. invokeSuspend is a two-state
 * machine keyed on label.
 */
package app.cache.db;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Gives the database's memory back whenever the system reports memory pressure; runs as long as its scope. */
public final class MemoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    private int label;

    public MemoryCoroutine(int kind, Continuation<Object> completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new MemoryCoroutine(kind, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MemoryCoroutine) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Setting label before collect sends any resumption to the second state. There,
            // throwOnFailure rethrows a failure or cancellation; otherwise the body finishes with
            // Unit.
            label = 1;
            return MemoryLevels.levels.collect(MemoryTrimCallback.INSTANCE, this);
        }
        return Unit.INSTANCE;
    }
}
