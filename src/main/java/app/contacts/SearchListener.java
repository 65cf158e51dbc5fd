/*
 * Connects the search bar of AolContactsFragment to the fragment's chat searcher. A text change
 * only records the phrase. A submit hides the keyboard and checks the connection. It then
 * continues the same phrase with loadMore, or restarts paging with a new phrase, using the shared
 * contactsById map. The state callbacks refresh the search UI and show the progress bar while a
 * request is pending.
 */
package app.contacts;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.util2.AppUtils;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import v.S_2;

public final class SearchListener implements o.K0_2, SearchStateListener {
    public final AolContactsFragment fragment;

    public SearchListener(AolContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean j(String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        // The bar's rebuild that clears the field of the hidden (covered) list leaves its phrase.
        if (!fragment.isHidden()) fragment.searchPhrase = text;
        // Returning false leaves the change to the search view's default handling.
        return false;
    }

    @Override
    public boolean p(String query) {
        Intrinsics.checkNotNullParameter(query, "query");

        final AolContactsFragment interlocutorsFragment = fragment;
        final i.j activity = interlocutorsFragment.L();

        AppUtils.hideKeyboard(activity);

        // With no connection the submit returns false and nothing is searched.
        if (!interlocutorsFragment.checkConnection(activity)) {
            return false;
        }

        final InterlocutorSearch search = interlocutorsFragment.getChatSearcher2();
        app.search.CallbackQueue callbackQueue = interlocutorsFragment.searchMenuItemHolder;
        Intrinsics.checkNotNull(callbackQueue);
        // The query is read again from the search view, not taken from the query parameter.
        final String text = callbackQueue.searchView.getQuery().toString().trim();
        S_2 contactsById = ((InterlocutorsStateFragment) ((Lazy) interlocutorsFragment.viewModelLazy).getValue()).contactsById;

        final CharSequence trimmed = text != null ? A3.f_2.V(text) : null;
        String word = trimmed != null ? trimmed.toString() : null;
        if (word == null) {
            word = "";
        }

        if (!TextUtils.isEmpty(word)) {
            // A non-empty query needs the base window set by searchLastThreeMonths; without it the
            // submit throws.
            if (search.range == null) {
                throw new IllegalStateException("You must call prepareSearch() first");
            }

            // The same phrase continues through loadMore, which sends nothing while running or
            // once everything is searched. A new phrase resets the searcher, keeps the window and
            // runs from page 0.
            if (TextUtils.equals(search.phrase, word)) {
                search.loadMore(contactsById);
            } else {
                TimeRange prepared = search.range;
                search.reset();
                search.range = prepared;
                search.phrase = word;
                search.runSearch(contactsById);
            }
        }

        // Empty queries are also reported as handled.
        return true;
    }

    @Override
    public void onRefresh() {
        fragment.updateSearchUi();
    }

    @Override
    public void updateProgress() {
        AolContactsFragment interlocutorsFragment = fragment;

        View view = interlocutorsFragment.progressBar;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }

        boolean z = interlocutorsFragment.getChatSearcher2().isRunning();
        // INVISIBLE keeps the bar's space in the layout, so the views around it do not shift.
        view.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
    }
}
