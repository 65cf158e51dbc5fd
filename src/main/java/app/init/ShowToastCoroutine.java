/*
 * Coroutine body that shows its stored message as a short toast using the handler's application
 * context; ErrorEventHandler creates one for each ranked event. apply ignores the scope value,
 * makes a fresh copy through create with the supplied continuation, runs it at once and returns
 * Unit.
 */
package app.init;

import android.widget.Toast;

import app.functions.BiFunction;

import com.google.android.gms.internal.measurement.X1_2;

import continuations.Continuation2;

import launching.ConsentScope;

import results.Unit;

import suspending.SuspendLambda;

public final class ShowToastCoroutine extends SuspendLambda implements BiFunction {
    public final ErrorEventHandler handler;
    public final String message;

    public ShowToastCoroutine(ErrorEventHandler errorEventHandler, String message, Continuation2 continuation) {
        super(2, continuation);
        this.handler = errorEventHandler;
        this.message = message;
    }

    @Override // app.functions.BiFunction
    public final Object apply(Object scope, Object continuation) {
        ShowToastCoroutine showToastCoroutine = (ShowToastCoroutine) create((Continuation2) continuation, (ConsentScope) scope);
        Unit unit = Unit.INSTANCE;
        showToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        // The copy keeps the same handler and message, so it shows the same text as the original.
        return new ShowToastCoroutine(this.handler, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        // A toast needs a Looper thread, which is why
        // ErrorEventHandler launches this on MainDispatchers.IMMEDIATE.
        Toast.makeText(this.handler.appContext, this.message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
