package search;

import app.contacts.InterlocutorSearch;
import app.contacts.TimeRange;
import app.profile.load.ChatContactsLoader;
import app.profile.load.LoadResult;

import chat.ContactGroup;

import conference.ConferenceMap;

import profile.ProfileContext;

/**
 * One page of an AOL history search: the loader callbacks InterlocutorSearch hands to the loader
 * manager. The result is added to the searcher's results and the searched range becomes its
 * oldest.
 */
public final class ServiceConfig implements y2.a_2 {
    public final InterlocutorSearch search;
    public final ProfileContext account;
    public final ContactGroup contact;
    public final String phrase;
    public final TimeRange range;
    public final Object lookup;

    public ServiceConfig(InterlocutorSearch search, ProfileContext account, ContactGroup contact, String phrase, TimeRange range, Object lookup) {
        this.search = search;
        this.account = account;
        this.contact = contact;
        this.phrase = phrase;
        this.range = range;
        this.lookup = lookup;
    }

    @Override
    public z2.b_2 A() {
        return new ChatContactsLoader(account, phrase, contact, range, (ConferenceMap) lookup);
    }

    @Override
    public void i(z2.b_2 loader) {
    }

    @Override
    public void r(z2.b_2 loader, Object data) {
        InterlocutorSearch search = this.search;
        // A result of a search that was reset or replaced meanwhile is dropped.
        if (search.request != this) {
            return;
        }
        LoadResult result = (LoadResult) data;
        search.request = null;
        search.completed = result.status == 701;
        if (search.completed) {
            search.results.addAll(result.items);
            search.oldestRange = range != null ? range : new TimeRange(0L, 0L);
            search.searchPage++;
            search.finished = true;
        }
        if (search.listener != null) {
            search.listener.onRefresh();
            search.listener.updateProgress();
        }
    }
}
