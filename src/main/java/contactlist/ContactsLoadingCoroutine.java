/*
 * A coroutine body that, when asked to, first turns on the banner's loading state and then tells
 * the fragment's adapter to reload its contacts. create copies the flag and the fragment into a
 * new instance for each continuation, and apply runs that copy at once. The body has no suspension
 * point and finishes in one call.
 */
package contactlist;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import continuations.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import app.functions.BiFunction;


import coroutines.ConsentScope;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsLoadingCoroutine extends SuspendLambda implements BiFunction {
    public final boolean showLoading;
    public final ContactListFragment fragment;

    public ContactsLoadingCoroutine(boolean z, ContactListFragment contactListFragment, Continuation2 continuation) {
        super(2, continuation);
        this.showLoading = z;
        this.fragment = contactListFragment;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object consentScope) {
        return new ContactsLoadingCoroutine(this.showLoading, this.fragment, continuation);
    }

    @Override
    public final Object apply(Object consentScope, Object continuation) {
        return ((ContactsLoadingCoroutine) create((Continuation2) continuation, (ConsentScope) consentScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThrowOnFailure.check(obj);
        if (this.showLoading) {
            // This only turns loading on; ContactsReplaceCoroutine turns it off again under the
            // same showLoading flag.
            this.fragment.getRouletteBanner().setLoading(true);
        }
        ContactsAdapter contactsAdapter = this.fragment.contactsAdapter;
        // contactsAdapter must be set before this runs; a null adapter raises an
        // uninitialized-property exception instead of being skipped.
        if (contactsAdapter != null) {
            contactsAdapter.reloadContacts();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactsAdapter");
        throw null;
    }
}
