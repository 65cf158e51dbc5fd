/*
 * A coroutine body that hides a given TextView. create rebinds the captured view to a new
 * continuation, and apply runs the copy at once; it finishes in a single step and returns
 * Unit.INSTANCE.
 */
package contactlist;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import continuations.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import app.functions.BiFunction;

import coroutines.ConsentScope;

public final class EmptyViewHideCoroutine extends SuspendLambda implements BiFunction {
    /**
     * The view is held as given, so the caller chooses which view is hidden, unlike the show and
     * retry bodies, which look up the fragment's title view.
     */
    public final TextView view;

    public EmptyViewHideCoroutine(TextView textView, Continuation2 continuation) {
        super(2, continuation);
        this.view = textView;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object consentScope) {
        return new EmptyViewHideCoroutine(this.view, continuation);
    }

    @Override
    public final Object apply(Object consentScope, Object continuation) {
        return ((EmptyViewHideCoroutine) create((Continuation2) continuation, (ConsentScope) consentScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThrowOnFailure.check(obj);
        // GONE hides the view and also frees its layout space.
        this.view.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
