/*
 * A coroutine body that hides the activity's progress indicator. create copies the activity for a
 * new continuation, and apply runs it at once, without suspending, returning Unit.INSTANCE.
 */
package contactlist;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import continuations.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import app.functions.BiFunction;

import pl.pellefen.contactslist.ContactListActivity;

import coroutines.ConsentScope;

public final class HideProgressCoroutine extends SuspendLambda implements BiFunction {
    public final ContactListActivity activity;

    public HideProgressCoroutine(ContactListActivity contactListActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = contactListActivity;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object consentScope) {
        return new HideProgressCoroutine(this.activity, continuation);
    }

    @Override
    public final Object apply(Object consentScope, Object continuation) {
        return ((HideProgressCoroutine) create((Continuation2) continuation, (ConsentScope) consentScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThrowOnFailure.check(obj);
        // The current state is not checked here; the call is passed straight to
        // setProgressVisible.
        this.activity.setProgressVisible(false);
        return Unit.INSTANCE;
    }
}
