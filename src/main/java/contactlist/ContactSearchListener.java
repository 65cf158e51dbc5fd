/*
 * Links the contact list fragment to two event sources: a finished background lookup and edits to
 * the search text. When a lookup completes, its collection becomes the fragment's pendingContacts
 * and, if a query has been typed, a search event is emitted. Text changes emit the same event, but
 * only while the fragment is in search mode. Both paths go through the fragment's searchEvents, so
 * the search work itself starts from a single place.
 */
package contactlist;

import app.concurrent.CallbackFuture;

import app.concurrent.CompletionListener;

import core.Unit;


import java.util.Collection;

import java.util.concurrent.ExecutionException;
import kotlin.jvm.internal.Intrinsics;

import widget.MenuChangeListener;

public final class ContactSearchListener implements CompletionListener, MenuChangeListener {
    public final ContactListFragment fragment;

    public ContactSearchListener(ContactListFragment contactListFragment) {
        this.fragment = contactListFragment;
    }

    @Override
    public void onTaskComplete(CallbackFuture future) {
        Collection collection;
        try {
            collection = (Collection) future.get();
        } catch (InterruptedException | ExecutionException e) {
            collection = null;
        }
        if (collection != null) {
            ContactListFragment contactListFragment = this.fragment;
            contactListFragment.pendingContacts = collection;
            // With an empty query (length 0) no event is sent, and the stored contacts wait for
            // the next trigger.
            if (contactListFragment.getSearchQuery().length() > 0) {
                contactListFragment.searchEvents.tryEmit(Unit.INSTANCE);
            }
        }
    }

    @Override
    public boolean onTextChanged(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        ContactListFragment contactListFragment = this.fragment;
        if (contactListFragment.inSearchMode) {
            contactListFragment.searchEvents.tryEmit(Unit.INSTANCE);
            // Both branches return true, so the change is reported as handled whether or not
            // search mode is on.
            return true;
        }
        return true;
    }

    @Override
    public boolean onTextSubmitted(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Submitting does nothing beyond the null check; searching is driven by text changes
        // instead.
        return true;
    }
}
