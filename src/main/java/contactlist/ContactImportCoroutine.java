/*
 * A coroutine body that passes a ProfileTaggedEvent's tag and profile id to the ContactImporter
 * obtained for the activity, and does so in one step. create copies the activity and event into a
 * new instance for the given continuation, and apply runs that copy right away with Unit.INSTANCE
 * as the resume value.
 */
package contactlist;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import contactimport.ContactImporter;

import continuations.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import events.ProfileTaggedEvent;

import app.functions.BiFunction;

import pl.pellefen.contactslist.ContactListActivity;

import coroutines.ConsentScope;

import app.widget.LazyValue;

public final class ContactImportCoroutine extends SuspendLambda implements BiFunction {
    public final ContactListActivity activity;
    /**
     * Both its tag and its profileId are read when the body runs.
     */
    public final ProfileTaggedEvent importRequest;

    public ContactImportCoroutine(ContactListActivity contactListActivity, ProfileTaggedEvent profileTaggedEvent, Continuation2 continuation) {
        super(2, continuation);
        this.activity = contactListActivity;
        this.importRequest = profileTaggedEvent;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object consentScope) {
        return new ContactImportCoroutine(this.activity, this.importRequest, continuation);
    }

    @Override
    public final Object apply(Object consentScope, Object continuation) {
        return ((ContactImportCoroutine) create((Continuation2) continuation, (ConsentScope) consentScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThrowOnFailure.check(obj);
        // The importer comes from the shared LazyValue for this activity, and the call that
        // follows passes the tag first and the profile id second.
        LazyValue lazyValue = ContactImporter.provider;
        ContactListActivity contactListActivity = this.activity;
        ((ContactImporter) lazyValue.getOrCreate(contactListActivity)).importContacts(contactListActivity, this.importRequest.tag, this.importRequest.profileId);
        return Unit.INSTANCE;
    }
}
