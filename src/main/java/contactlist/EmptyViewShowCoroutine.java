/*
 * A coroutine body that shows the fragment's title view with the message-sent text and no click
 * action, the counterpart of EmptyViewRetryCoroutine. Both read and fill the same cached
 * titleView, so whichever runs last decides the text and the listener.
 */
package contactlist;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import continuations.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import app.functions.BiFunction;

import pl.pellefen.R;

import coroutines.ConsentScope;

public final class EmptyViewShowCoroutine extends SuspendLambda implements BiFunction {
    public final ContactListFragment fragment;

    public EmptyViewShowCoroutine(ContactListFragment contactListFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = contactListFragment;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object consentScope) {
        return new EmptyViewShowCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object apply(Object consentScope, Object continuation) {
        return ((EmptyViewShowCoroutine) create((Continuation2) continuation, (ConsentScope) consentScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThrowOnFailure.check(obj);
        ContactListFragment contactListFragment = this.fragment;
        TextView textView = contactListFragment.titleView;
        // The lookup fills the cache for later runs; requireView throws when the fragment has no
        // view.
        if (textView == null) {
            textView = (TextView) contactListFragment.requireView().findViewById(R.id.title);
            contactListFragment.titleView = textView;
        }
        textView.setText(R.string.message_was_send);
        // Clearing the listener removes any retry action, so tapping the message does nothing.
        textView.setOnClickListener(null);
        textView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
