/*
 * Fills the contacts list of AolContactsFragment from a ContactsLoader built on the fragment's
 * profile context. When a load finishes, the adapter items are replaced and the shared
 * contactsById map is rebuilt from entries of type 2, keyed by their value. The empty-list message
 * is then set from the load status. The refresh hooks either reset the fragment's chat searcher or
 * start its three-month index.
 */
package app.contacts;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.profile.load.ContactsLoader;
import app.profile.load.LoadResult;
import app.ui2.MultiReceiver;
import app.ui3.ConferenceInterlocutorsAdapter;

import chat.ContactGroup;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.ui.EmptyListView;

import profile.ProfileContext;

import v.S_2;

/**
 * Loader callbacks for the contacts list, plus the search refresh hooks for AolContactsFragment.
 */
public final class InterlocutorsCallbacks implements y2.a_2, SearchRefreshListener {
    public final AolContactsFragment fragment;

    public InterlocutorsCallbacks(AolContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void reload() {
        // reset() also clears range, so SearchListener's submit throws on a non-empty query until
        // loadMore() sets the window again.
        fragment.getChatSearcher2().reset();
        fragment.updateSearchUi();
    }

    @Override
    public z2.b_2 A() {
        ProfileContext profileContext = fragment.getProfileContext();
        Intrinsics.checkNotNull(profileContext);
        return new ContactsLoader(profileContext);
    }

    @Override
    public void i(z2.b_2 loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");

        // Empties the adapter and redraws it, which leaves the list blank.
        ConferenceInterlocutorsAdapter adapter = fragment.getInterlocutorsAdapter();
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void r(z2.b_2 loader, Object d) {
        LoadResult data = (LoadResult) d;
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(data, "data");

        ConferenceInterlocutorsAdapter adapter = fragment.getInterlocutorsAdapter();
        List interlocutors = data.items;
        // A null list counts as empty, which clears both the adapter and the map.
        if (interlocutors == null) {
            interlocutors = Collections.emptyList();
        }

        ArrayList items = adapter.items;
        items.clear();
        items.addAll(interlocutors);
        adapter.notifyDataSetChanged();

        final InterlocutorsStateFragment interlocutorsState = (InterlocutorsStateFragment) ((kotlin.Lazy) fragment.viewModelLazy).getValue();
        final List iterable = interlocutors == null ? Collections.emptyList() : interlocutors;
        final S_2 clear = interlocutorsState.contactsById;
        // The map is cleared and refilled on every load, so contacts missing from the new data
        // drop out of it.
        clear.clear();

        for (Object item : iterable) {
            final ContactGroup contact = (ContactGroup) item;
            // Only type 2 entries are indexed; for entries of types 1, 2 and 2, only the last two
            // go in.
            if (contact.type == 2) {
                clear.put(contact.value, contact);
            }
        }

        int status = data.status;

        // Every status except 704 unregisters contactsChangeReceiver. The IllegalArgumentException
        // that Android throws for a receiver that is not registered is ignored, so a repeat does
        // not fail.
        if (status != 704) {
            final Context context = fragment.requireContext();
            MultiReceiver receiver = fragment.contactsChangeReceiver;
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
        }

        EmptyListView emptyListView = fragment.emptyInterlocutorsListView;
        if (emptyListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyInterlocutorsListView");
            throw null;
        }

        // Statuses 400 and 701 show one fixed message, and 704 leaves the text as it is. Any other
        // status fills the error format with the status as its only argument; 500, for example, is
        // put into that string.
        if (status == 400 || status == 701) {
            emptyListView.setMessageText(2131886185);
        } else if (status != 704) {
            String errorCodeFormat = fragment.getString(2131886188);
            Intrinsics.checkNotNullExpressionValue(errorCodeFormat, "getString(...)");

            String errorCodeText = String.format(errorCodeFormat, Arrays.copyOf(new Object[]{status}, 1));
            emptyListView.setMessageText(errorCodeText);
        }
    }

    @Override
    public void loadMore() {
        // Only sets the base window and requests the index; it does nothing once a range exists.
        fragment.getChatSearcher2().searchLastThreeMonths();
    }
}
