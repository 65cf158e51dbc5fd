/*
 * A two-argument suspend lambda that shows a long toast describing an IOException. apply builds a
 * new instance through create and runs it at once. invokeSuspend passes the resume value to
 * ThrowOnFailure.check and then shows the text using the work's application context.
 */
package pl.pellefen.log;

import kotlincore.Unit;

import continuations.Continuation2;

import coroutines.SuspendLambda;

import android.widget.Toast;

import app.functions.BiFunction;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import java.io.IOException;

import scopes.ConsentScope;

public final class ShowIoErrorToast extends SuspendLambda implements BiFunction {
    public final LogUploadWork work;
    public final IOException exception;

    public ShowIoErrorToast(LogUploadWork work, IOException exception, Continuation2 completion) {
        super(2, completion);
        this.work = work;
        this.exception = exception;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        ConsentScope scope = (ConsentScope) p1;
        ShowIoErrorToast continuation = (ShowIoErrorToast) create((Continuation2) p2, scope);
        Unit unit = Unit.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        // The scope argument is not kept. The new instance carries only work, exception and the
        // completion.
        return new ShowIoErrorToast(work, exception, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ThrowOnFailure.check(result);
        // The concatenation uses the exception's toString, so the text includes the exception's
        // class name and, when present, its message.
        Toast.makeText(work.getApplicationContext(), "Couldn't send logs: " + exception, Toast.LENGTH_LONG).show();
        return Unit.a;
    }
}
