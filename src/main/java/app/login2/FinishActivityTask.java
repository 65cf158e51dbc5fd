/*
 * Finishes a RemindPasswordActivity from inside a coroutine. apply copies the lambda onto the
 * supplied continuation through create and runs invokeSuspend, which calls finish and completes
 * with Unit.
 */
package app.login2;

import coroutines.Continuation;

import lang.Unit;

import suspend.SuspendLambda;

import app.functions.BiFunction;

import scopes.ConsentScope;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import pl.pellefen.login.RemindPasswordActivity;

public final class FinishActivityTask extends SuspendLambda implements BiFunction {
    public final RemindPasswordActivity activity;

    public FinishActivityTask(RemindPasswordActivity remindPasswordActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = remindPasswordActivity;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((FinishActivityTask) create((Continuation) obj2, (ConsentScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Only the activity is carried into the copy; the scope argument is not stored.
        return new FinishActivityTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThrowOnFailure.throwOnFailure(obj);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
