/*
 * A coroutine body that turns the fragment's title view into a visible retry prompt with a click
 * handler. The view is looked up once and cached in the fragment's titleView field, which
 * EmptyViewShowCoroutine shares, so either body may be the one that does the lookup. create makes
 * a fresh copy for each continuation, and apply runs it at once.
 */
package contactlist;

import android.view.View;
import android.widget.TextView;

import app.roulette.ClickDispatcher;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import continuations.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import app.functions.BiFunction;

import pl.pellefen.R;

import coroutines.ConsentScope;

public final class EmptyViewRetryCoroutine extends SuspendLambda implements BiFunction {
    public final ContactListFragment fragment;

    public EmptyViewRetryCoroutine(ContactListFragment contactListFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = contactListFragment;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object consentScope) {
        return new EmptyViewRetryCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object apply(Object consentScope, Object continuation) {
        return ((EmptyViewRetryCoroutine) create((Continuation2) continuation, (ConsentScope) consentScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThrowOnFailure.check(obj);
        ContactListFragment contactListFragment = this.fragment;
        TextView textView = contactListFragment.titleView;
        // requireView throws if the fragment has no view yet, so this body must run after the view
        // exists.
        if (textView == null) {
            textView = (TextView) contactListFragment.requireView().findViewById(R.id.title);
            contactListFragment.titleView = textView;
        }
        textView.setText(R.string.retry);
        // Each run creates a new ClickDispatcher, which replaces any earlier listener;
        // EmptyViewShowCoroutine sets the listener back to null.
        textView.setOnClickListener(new ClickDispatcher(18, contactListFragment));
        textView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
