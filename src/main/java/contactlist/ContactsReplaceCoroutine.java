/*
 * A coroutine body that replaces the items of the fragment's adapter with a given contact list,
 * first clearing the banner's loading state when showLoading is set. It pairs with
 * ContactsLoadingCoroutine, which sets that state. create copies all three captured values for a
 * new continuation, and apply runs the copy immediately.
 */
package contactlist;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import continuations.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import app.functions.BiFunction;


import java.util.ArrayList;

import coroutines.ConsentScope;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsReplaceCoroutine extends SuspendLambda implements BiFunction {
    public final boolean showLoading;
    public final ContactListFragment fragment;
    /**
     * Handed to setItems, which adds its elements into the adapter's own list and set, so later
     * changes to this list do not change the adapter's contents.
     */
    public final ArrayList contacts;

    public ContactsReplaceCoroutine(boolean z, ContactListFragment contactListFragment, ArrayList arrayList, Continuation2 continuation) {
        super(2, continuation);
        this.showLoading = z;
        this.fragment = contactListFragment;
        this.contacts = arrayList;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object consentScope) {
        return new ContactsReplaceCoroutine(this.showLoading, this.fragment, this.contacts, continuation);
    }

    @Override
    public final Object apply(Object consentScope, Object continuation) {
        return ((ContactsReplaceCoroutine) create((Continuation2) continuation, (ConsentScope) consentScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThrowOnFailure.check(obj);
        if (this.showLoading) {
            // Loading is switched off before the items change, so the banner stops even if
            // setItems then throws.
            this.fragment.getRouletteBanner().setLoading(false);
        }
        ContactsAdapter contactsAdapter = this.fragment.contactsAdapter;
        // Unlike reloadContacts, this path calls setItems without notifyDataSetChanged and relies
        // on the handler message that setItems sends.
        if (contactsAdapter != null) {
            contactsAdapter.setItems(this.contacts);
            return Unit.INSTANCE;
        }
        // A missing adapter throws instead of silently dropping the new items.
        Intrinsics.throwUninitializedPropertyAccessException("contactsAdapter");
        throw null;
    }
}
