/*
 * Holds the state of one paged message search for a contact and a phrase, and sends each page to a
 * session as a ServiceConfig under a fixed request id. searchLastThreeMonths sets the base range
 * once and asks the conversation API to index that window. search2 or loadMore then call
 * runSearch, which works out the time range for the page from range and searchPage. A search
 * counts as running while request is non-null, and no new page starts while one is running.
 * reset() also clears range, so callers that keep the window save it and restore it around the
 * call.
 */
package app.contacts;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.conversation.ConversationApi;

import chat.ContactGroup;

import kotlin.jvm.internal.Intrinsics;

import profile.Profile;
import profile.ProfileContext;

import search.ServiceConfig;

import v.S_2;

public final class InterlocutorSearch {
    /**
     * Id that every request from this instance is sent under; fixed for its lifetime.
     */
    public final int requestId;
    public final A3.t_2 session;
    public ContactGroup contact;
    public String phrase;
    public TimeRange range;
    public TimeRange oldestRange;
    /**
     * Page index read by runSearch and capped there at 4.
     */
    public int searchPage;
    public int offset;
    public boolean completed;
    public boolean finished;
    public SearchStateListener listener;
    /**
     * Request in flight; non-null means running, and reset() clears it.
     */
    public ServiceConfig request;
    public final Profile config;
    public final AdConsentHolder client;
    /**
     * Result list; it is emptied by reset() and is never reassigned.
     */
    public final ArrayList results = new ArrayList();
    public final ProfileContext account;

    public InterlocutorSearch(final AdConsentHolder client, final A3.t_2 session, final ProfileContext account, final int requestId) {
        this.requestId = requestId;
        this.client = client;
        this.session = session;
        this.account = account;
        this.config = account.getProfile();
    }

    public final void reset() {
        contact = null;
        phrase = null;
        range = null;
        oldestRange = null;
        searchPage = 0;
        request = null;
        finished = false;
        completed = false;
        offset = 0;
        results.clear();
    }

    public final boolean isRunning() {
        return request != null;
    }

    /**
     * Returns at once when a range exists, so the window and its index call happen at most once
     * between resets.
     */
    public final void searchLastThreeMonths() {
        if (range != null) {
            return;
        }

        final Calendar calendar = Calendar.getInstance();

        final long currentDate = calendar.getTimeInMillis();
        // The window runs from three calendar months before the call time up to the call time,
        // both in milliseconds.
        calendar.add(Calendar.MONTH, -3);
        final long date = calendar.getTimeInMillis();

        range = new TimeRange(date, currentDate);

        final long profileId = config.id;
        final int profileNumber = config.number;

        // The result of getSession is cast to SearchSession; any other type throws
        // ClassCastException.
        final SearchSession searchSession = (SearchSession) client.getSession(profileId);
        final ConversationApi conversationApi = searchSession.getApi();

        // Both ends are sent in UTC at minute precision with a literal Z, so seconds are dropped
        // from each.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        final String dateFrom = ContactNameResolver.formatDate(dateFormat, date);
        final String dateTo = ContactNameResolver.formatDate(dateFormat, currentDate);

        Intrinsics.checkNotNull(dateFrom);
        Intrinsics.checkNotNull(dateTo);

        conversationApi.initIndex(profileNumber, dateFrom, dateTo).enqueue(new ContactNameResolver());
    }

    public final void search2(final ContactGroup contact, final String newPhrase, final S_2 lookup) {
        // A null phrase becomes "", and search2 then does nothing.
        final CharSequence trimmed = newPhrase == null ? null : A3.f_2.V(newPhrase);
        final String text = trimmed != null ? trimmed.toString() : "";

        if (!TextUtils.isEmpty(text)) {
            if (!isRunning()) {
                // Restarts from page 0 for a new phrase, or for the same phrase that has not
                // finished; it returns only when the same phrase has already finished.
                if (!text.equals(phrase) || !finished) {
                    // reset() drops range here too, so it is saved and restored around the call.
                    final TimeRange savedRange = range;
                    reset();
                    range = savedRange;
                    this.contact = contact;
                    this.phrase = text;
                    runSearch(lookup);
                }
            }
        }
    }

    /**
     * Continues the current phrase from the current searchPage. It throws when no phrase is set,
     * and returns silently while running or once oldestRange begins at 0.
     */
    public final void loadMore(final S_2 lookup) {
        if (TextUtils.isEmpty(phrase)) {
            throw new IllegalStateException("You must call search(...) first");
        }

        if (isRunning()) {
            return;
        }

        final TimeRange oldest = oldestRange;
        if (oldest != null && oldest.beginTime == 0L) {
            return;
        }

        runSearch(lookup);
    }

    /**
     * Unlike loadMore, every failed precondition here throws, so callers check isRunning() and
     * oldestRange first.
     */
    public final void runSearch(final S_2 lookup) {
        if (TextUtils.isEmpty(phrase)) {
            throw new IllegalStateException("Phrase is empty!");
        }

        if (isRunning()) {
            throw new IllegalStateException("Already running?!");
        }

        TimeRange oldest = oldestRange;
        if (oldest != null && oldest.beginTime == 0L) {
            throw new IllegalStateException("Everything is searched!");
        }

        // When no base window is set, range stays null and the request carries a null range.
        TimeRange range = null;
        if (this.range != null) {
            final int n = searchPage;

            // Each page moves the range three months back; the last page reaches back to the beginning.
            searchPage = Math.min(n, 4);
            // Worked example: searchPage 2 gives off 6, so both ends move six months back.
            // searchPage 7 is capped to 4, giving a shift of 12 months.
            final int off = searchPage * 3;
            final TimeRange copy = this.range;

            if (copy != null) {
                int monthShift = -off;

                TimeRange shifted;

                // Page 0 reuses the base range object without shifting it.
                if (monthShift != 0) {
                    final Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(copy.beginTime);
                    calendar.add(Calendar.MONTH, monthShift);

                    long begin = calendar.getTimeInMillis();
                    calendar.setTimeInMillis(copy.endTime);
                    calendar.add(Calendar.MONTH, monthShift);

                    long end = calendar.getTimeInMillis();
                    shifted = new TimeRange(begin, end);
                } else {
                    shifted = copy;
                }

                // On the capped page the begin becomes 0, so the range covers everything up to its
                // shifted end.
                if (searchPage == 4) {
                    shifted = new TimeRange(0L, shifted.endTime);
                }

                range = shifted;
            }
        }

        // request is set before it goes to the session, so isRunning() is already true when
        // updateProgress reads it.
        this.request = new ServiceConfig(this, account, contact, phrase, range, lookup);
        session.C(requestId, request);

        if (listener != null) {
            listener.updateProgress();
        }
    }
}
