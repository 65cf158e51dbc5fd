/*
 * Rebuilds the view model's ContactCard by passing the current state through buildState and
 * publishing the result. apply runs a fresh copy made by create, passing Unit as the resume value.
 */
package app.contacts4;

import coroutine.SuspendTask;

import app.functions.BiFunction;

import continuation.Continuation2;

import async.ConsentScope;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.X1_2;

public final class ReloadContactContinuation extends SuspendTask implements BiFunction {
    public final ContactViewModel viewModel;

    public ReloadContactContinuation(ContactViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        ConsentScope scope = (ConsentScope) p1;
        ReloadContactContinuation cont = (ReloadContactContinuation) create((Continuation2) p2, scope);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object scope) {
        return new ReloadContactContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        
        ContactViewModel vm = this.viewModel;
        
        Object stateVal = vm.state.getValue();
        // A null state throws IllegalStateException instead of being rebuilt, so this must run
        // only after a state has been set, as onCreate does on its successful paths.
        if (stateVal == null) {
            throw new IllegalStateException("Required value was null.");
        }
        
        ContactCard freshState = vm.buildState((ContactCard) stateVal);
        vm.state.setValue(freshState);
        
        return Unit.INSTANCE;
    }
}
