/*
 * A coroutine body that, when run, opens the address-book export dialog for the profile named by a
 * ProfileSyncedEvent and then refreshes the empty state of the contact list fragment. apply builds
 * a fresh copy bound to the given continuation through create and runs its invokeSuspend at once.
 * The body has no suspension point, so it finishes in that one call and returns Unit.INSTANCE.
 */
package contactlist;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import continuations.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import events.ProfileSyncedEvent;

import app.functions.BiFunction;

import pl.pellefen.addressbookexport.AddressBookExporter;

import pl.pellefen.contactslist.ContactListActivity;

import coroutines.ConsentScope;

import app.ui2.BaseFragmentActivity;

import app.widget.LazyValue;

public final class AddressBookExportCoroutine extends SuspendLambda implements BiFunction {
    public final ContactListActivity activity;
    /**
     * Only its profileId is read, as the profile whose contacts the export dialog is shown for.
     */
    public final ProfileSyncedEvent exportRequest;

    public AddressBookExportCoroutine(ContactListActivity contactListActivity, ProfileSyncedEvent profileSyncedEvent, Continuation2 continuation) {
        // The 2 given to the superclass matches the two arguments that apply receives.
        super(2, continuation);
        this.activity = contactListActivity;
        this.exportRequest = profileSyncedEvent;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object consentScope) {
        // Copies the captured activity and event into a new instance, so each run is bound to its
        // own continuation.
        return new AddressBookExportCoroutine(this.activity, this.exportRequest, continuation);
    }

    @Override
    public final Object apply(Object consentScope, Object continuation) {
        return ((AddressBookExportCoroutine) create((Continuation2) continuation, (ConsentScope) consentScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThrowOnFailure.check(obj);
        BaseFragmentActivity baseFragmentActivity = this.activity;
        // The exporter is taken from the shared LazyValue for this activity and then asked to show
        // the dialog for the request's profile id.
        LazyValue lazyValue = AddressBookExporter.logger;
        ((AddressBookExporter) lazyValue.getOrCreate(baseFragmentActivity)).showExportDialog(baseFragmentActivity, this.exportRequest.profileId);
        // The current fragment may be null and is then skipped; a non-null fragment is cast, so it
        // has to be a ContactListFragment.
        ContactListFragment contactListFragment = (ContactListFragment) this.activity.getCurrentFragment();
        if (contactListFragment != null) {
            contactListFragment.updateEmptyState();
        }
        return Unit.INSTANCE;
    }
}
