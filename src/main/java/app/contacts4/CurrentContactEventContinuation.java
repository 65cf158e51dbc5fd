/*
 * Posts a chatState event from a coroutine, but only when the view model's contact still equals
 * the Contact captured at construction. The comparison uses Objects.equals, so two nulls also
 * match. apply makes a fresh instance through create and runs its body once.
 */
package app.contacts4;

import coroutine.SuspendTask;

import app.contacts2.Contact;

import app.functions.BiFunction;

import continuation.Continuation2;

import async.ConsentScope;

import kotlin.Unit;

import events.EventWrapper;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.Objects;

public final class CurrentContactEventContinuation extends SuspendTask implements BiFunction {
    public final ContactViewModel viewModel;
    public final Contact contact;

    public CurrentContactEventContinuation(ContactViewModel viewModel, Contact contact, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.contact = contact;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        ConsentScope scope = (ConsentScope) p1;
        CurrentContactEventContinuation created = (CurrentContactEventContinuation) create((Continuation2) p2, scope);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object scope) {
        return new CurrentContactEventContinuation(this.viewModel, this.contact, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        ContactViewModel vm = this.viewModel;
        // If the contact changed since launch, nothing is posted: for example, captured A against
        // current B leads to no event.
        boolean match = Objects.equals(vm.contact, this.contact);
        Unit unit = Unit.INSTANCE;
        if (match) {
            vm.chatState.setValue(new EventWrapper(unit));
        }
        return unit;
    }
}
