/*
 * Wraps a captured ApiResponse as a two-argument suspend lambda whose body returns the response's
 * d() result and ignores the coroutine scope argument.
 */
package app.roulette;

import a8.SuspendLambda;
import com.google.android.gms.internal.measurement.X1_2;
import app.functions.Function2;
import N8.ApiResponse;
import T7.Unit;
import Y7.Continuation;
import y8.CoroutineScope;

public final class LoadSuspendLambda extends SuspendLambda implements Function2 {
    public final ApiResponse source;

    public LoadSuspendLambda(ApiResponse response, Continuation continuation) {
        super(2, continuation);
        this.source = response;
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        // Each invocation gets a fresh copy that keeps the same response but is bound to the
        // caller's continuation.
        ApiResponse response = this.source;
        return new LoadSuspendLambda(response, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        return this.source.d();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke builds that copy and runs its body at once, with Unit as the resume value.
        return ((LoadSuspendLambda) m((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
