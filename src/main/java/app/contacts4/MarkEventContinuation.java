/*
 * Posts an event carrying Unit to the view model's chatState with no condition. onCreate launches
 * it when no stored contact matches contactLocalId. apply runs a fresh copy that create binds to
 * the given completion.
 */
package app.contacts4;

import coroutine.SuspendTask;

import app.functions.BiFunction;

import continuation.Continuation2;

import async.ConsentScope;

import kotlin.Unit;

import events.EventWrapper;

import com.google.android.gms.internal.measurement.X1_2;

public final class MarkEventContinuation extends SuspendTask implements BiFunction {
    public final ContactViewModel viewModel;

    public MarkEventContinuation(ContactViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        ConsentScope consentScope = (ConsentScope) scope;
        MarkEventContinuation created = (MarkEventContinuation) create((Continuation2) completion, consentScope);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object scope) {
        return new MarkEventContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        
        ContactViewModel vm = this.viewModel;
        Unit unit = Unit.INSTANCE;
        // Each run posts a new EventWrapper, so observers receive one wrapper per run.
        vm.chatState.setValue(new EventWrapper(unit));
        return unit;
    }
}
