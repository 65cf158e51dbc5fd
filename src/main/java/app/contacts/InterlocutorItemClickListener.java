/*
 * Handles taps in the two lists of AolConversationsFragment; both paths end in showRecentsFragment
 * with the tapped ContactChat. Type 0 reads from the search results and passes the searcher's
 * current phrase. Any other type reads from the chat list and passes no phrase.
 */
package app.contacts;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import chat.ContactChat;

import kotlin.jvm.internal.Intrinsics;

public final class InterlocutorItemClickListener implements AdapterView.OnItemClickListener {
    public final AolConversationsFragment fragment;
    public final int type;

    public InterlocutorItemClickListener(AolConversationsFragment searchFragment, int type) {
        this.type = type;
        this.fragment = searchFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.type) {
            case 0:
                SearchAdapter searchAdapter = this.fragment.searchAdapter;
                // The adapter is set late; a tap before it is set throws
                // UninitializedPropertyAccessException.
                if (searchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                    throw null;
                }

                final ContactChat chat = (ContactChat) searchAdapter.items.get(i);
                InterlocutorSearch interlocutorSearch = this.fragment.getContactSearcher2();
                String phrase = interlocutorSearch.phrase;
                // A null phrase, as left by reset(), throws here and never reaches
                // showRecentsFragment.
                Intrinsics.checkNotNullExpressionValue(phrase, "getPhrase(...)");

                this.fragment.showRecentsFragment(chat, phrase);
                return;
            default:
                ArrayAdapter arrayAdapter = this.fragment.chatListAdapter;
                if (arrayAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatListAdapter");
                    throw null;
                }

                // getItem returns an Object that is cast to ContactChat; a null item passes the
                // cast unchanged.
                final Object obj = arrayAdapter.getItem(i);
                this.fragment.showRecentsFragment((ContactChat) obj, null);
        }
    }
}
