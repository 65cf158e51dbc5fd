/*
 * Suspend lambda whose body returns whatever service.d() returns. invoke casts the scope, builds a
 * fresh instance through m with the given continuation and runs it with Unit as the resume value.
 */
package pl.pellefen.preferences;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import N8.M_2;

public final class FetchSettingsTask extends SuspendLambda implements Function2 {
    /**
     * Shared unchanged by every copy that m creates.
     */
    public final M_2 service;

    public FetchSettingsTask(M_2 body, Continuation completion) {
        super(2, completion);
        this.service = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((FetchSettingsTask) m((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation completion, Object obj) {
        // Only the service is carried over, so each invocation starts from a clean instance.
        return new FetchSettingsTask(this.service, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X1_2.A(obj);
        return this.service.d();
    }
}
