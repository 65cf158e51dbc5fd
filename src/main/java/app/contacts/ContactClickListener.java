/*
 * Turns a tap in one of two lists into a contact selection. The tapped ContactGroup is written
 * into the activity-wide InterlocutorsStateFragment, and the owning fragment then shows a new
 * AolConversationsFragment. The two branches differ only in where the contact comes from. They
 * also differ in whether the current search text is passed on as fragment arguments.
 */
package app.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import chat.ContactChat;
import chat.ContactGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item click handler. Type 0 serves the interlocutors list; any other type serves the search
 * results. Both open AolConversationsFragment for the tapped contact.
 */
public final class ContactClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final AolContactsFragment fragment;

    public ContactClickListener(AolContactsFragment interlocutorsFragment, int i) {
        this.type = i;
        this.fragment = interlocutorsFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.type) {
            case 0:
                // Position i indexes the adapter's items list directly; a position outside that
                // list throws IndexOutOfBoundsException.
                ContactGroup contactGroup = (ContactGroup) this.fragment.getInterlocutorsAdapter().items.get(i);
                AolContactsFragment interlocutorsFragment = this.fragment;
                i.j activity = interlocutorsFragment.A0();
                Intrinsics.checkNotNullParameter(contactGroup, "contact");
                // The selection goes into the activity's shared state fragment, which
                // AolConversationsFragment also obtains. Clearing the selected list and resetting the
                // shared searcher keep an earlier pick and its search from carrying over.
                InterlocutorsStateFragment interlocutorsStateFragment = InterlocutorsStateFragment.obtain(activity);
                interlocutorsStateFragment.selectedContact = contactGroup;
                interlocutorsStateFragment.selected.clear();
                interlocutorsStateFragment.getSearchManager().reset();

                // An empty Bundle is still set, so this fragment has arguments but no search
                // flags.
                AolConversationsFragment searchFragment = new AolConversationsFragment();
                Bundle args = new Bundle();
                searchFragment.setArguments(args);

                interlocutorsFragment.showFragment(searchFragment);
                return;
            default:
                // searchAdapter is set late; a tap before it is set throws
                // UninitializedPropertyAccessException here instead of failing later on null.
                SearchAdapter searchAdapter = this.fragment.searchAdapter;
                if (searchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                    throw null;
                }
                // Search results hold ContactChat entries, and the contact to select is taken from
                // their contact field.
                ContactChat contactChat = (ContactChat) searchAdapter.items.get(i);
                AolContactsFragment interlocutorsFragment2 = this.fragment;
                i.j activity2 = interlocutorsFragment2.A0();
                ContactGroup contactGroup2 = contactChat.contact;
                // The phrase is read from the search view's current text and trimmed, not taken
                // from a searcher. checkNotNull fails if the menu holder is not yet set.
                app.search.CallbackQueue callbackQueue = this.fragment.searchMenuItemHolder;
                Intrinsics.checkNotNull(callbackQueue);
                String obj = callbackQueue.searchView.getQuery().toString().trim();

                Intrinsics.checkNotNullParameter(contactGroup2, "contact");
                InterlocutorsStateFragment interlocutorsStateFragment2 = InterlocutorsStateFragment.obtain(activity2);
                interlocutorsStateFragment2.selectedContact = contactGroup2;
                interlocutorsStateFragment2.selected.clear();
                interlocutorsStateFragment2.getSearchManager().reset();

                AolConversationsFragment searchFragment2 = new AolConversationsFragment();
                Bundle args2 = new Bundle();

                // Only a non-empty phrase turns on search-only mode. For example, a query of two
                // spaces trims to "", so the fragment opens with an empty Bundle.
                if (obj != null && obj.length() != 0) {
                    args2.putBoolean("KeyDisplayOnlySearch", true);
                    args2.putString("KeySearchPhrase", obj);
                }

                searchFragment2.setArguments(args2);

                interlocutorsFragment2.showFragment(searchFragment2);
                return;
        }
    }
}
