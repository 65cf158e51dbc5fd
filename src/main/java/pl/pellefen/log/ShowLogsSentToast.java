/*
 * A two-argument suspend lambda that shows a long toast with a fixed message. apply creates a
 * fresh instance bound to the given completion and runs invokeSuspend on it directly.
 * invokeSuspend first passes the resume value to ThrowOnFailure.check, then shows the toast using
 * the work's application context.
 */
package pl.pellefen.log;

import kotlincore.Unit;

import continuations.Continuation2;

import coroutines.SuspendLambda;

import android.widget.Toast;

import app.functions.BiFunction;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import scopes.ConsentScope;

public final class ShowLogsSentToast extends SuspendLambda implements BiFunction {
    public final LogUploadWork work;

    public ShowLogsSentToast(LogUploadWork work, Continuation2 completion) {
        super(2, completion);
        this.work = work;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        ConsentScope scope = (ConsentScope) p1;
        ShowLogsSentToast continuation = (ShowLogsSentToast) create((Continuation2) p2, scope);
        Unit unit = Unit.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        // Only the work reference is carried over. The scope value passed to create is discarded.
        return new ShowLogsSentToast(work, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ThrowOnFailure.check(result);
        Toast.makeText(work.getApplicationContext(), "Logi wysłane", Toast.LENGTH_LONG).show();
        return Unit.a;
    }
}
