/*
 * A two-argument suspend lambda that shows a long toast with the HTTP status code taken from an
 * ApiResult. apply casts its arguments, builds a fresh instance through create and runs
 * invokeSuspend on it at once. invokeSuspend shows the toast using the work's application context.
 */
package pl.pellefen.log;

import network.ApiResult;

import kotlincore.Unit;

import continuations.Continuation2;

import coroutines.SuspendLambda;

import android.widget.Toast;

import app.functions.BiFunction;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import scopes.ConsentScope;

public final class ShowHttpErrorToast extends SuspendLambda implements BiFunction {
    public final LogUploadWork work;
    public final ApiResult response;

    public ShowHttpErrorToast(LogUploadWork work, ApiResult response, Continuation2 completion) {
        super(2, completion);
        this.work = work;
        this.response = response;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        ConsentScope scope = (ConsentScope) p1;
        ShowHttpErrorToast continuation = (ShowHttpErrorToast) create((Continuation2) p2, scope);
        Unit unit = Unit.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        // The scope value is ignored. Only work and response are copied onto the new instance,
        // which is tied to the given completion.
        return new ShowHttpErrorToast(work, response, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ThrowOnFailure.check(result);
        // The status code is read from response.rawResponse. For example, a code of 500 gives the
        // text "Couldn't send logs: HTTP 500".
        Toast.makeText(work.getApplicationContext(), "Couldn't send logs: HTTP " + response.rawResponse.code(), Toast.LENGTH_LONG).show();
        return Unit.a;
    }
}
