/*
 * Loads one kind of contact data from a ContactSource into an unmodifiable, duplicate-free list of
 * strings. Type 0 copies the source's contactItems, and any other type keeps only the source's
 * phoneNumbers that match PHONE_PATTERN, normalized. Each task registers itself as a source
 * listener when built, so ContactSource.notifyListeners() runs it. Each run replaces result, sets
 * loaded and, if a LoginSession is attached, posts the matching loaded event on its event bus.
 */
package app.contacts5;


import app.contact.ValidationPatterns;
import app.login3.LoginSession;
import app.result.ContactItemsLoadedEvent;
import app.result.PhoneNumbersLoadedEvent;
import app.util6.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ContactLoadTask implements EditorListener {
    public final int taskType;
    public final ContactSource source;
    /**
     * Replaced by run() rather than changed in place; starts as an empty list, so readers get a
     * list before any load.
     */
    public volatile List result;
    public volatile boolean loaded;
    /**
     * Optional; when null, run() still stores the result but posts no event.
     */
    public volatile LoginSession viewModel;

    public ContactLoadTask(ContactSource contactSource, int type) {
        this.taskType = type;
        // Every type takes the same steps here, and registering with the source is what gets run()
        // called later.
        switch (this.taskType) {
            case 1:
                this.source = contactSource;
                this.result = CollectionsKt.emptyList();
                contactSource.listeners.add(this);
                break;
            default:
                this.source = contactSource;
                this.result = CollectionsKt.emptyList();
                contactSource.listeners.add(this);
                break;
        }
    }

    @Override
    public void run() {
        switch (this.taskType) {
            case 0: {
                ArrayList<String> items = new ArrayList<>();
                items.addAll(CollectionsKt.emptyList());
                Object result;
                // Only the reference is read under the source's lock, and the items are copied
                // after the lock is released.
                synchronized (this.source) {
                    result = this.source.contactItems;
                }
                items.addAll((Collection) result);
                // Drops duplicates but keeps first-seen order, so [a, b, a] becomes [a, b]; lists
                // of zero or one item skip this.
                if (items.size() > 1) {
                    LinkedHashSet<String> set = new LinkedHashSet<>(items);
                    items = new ArrayList<>(set);
                }

                // The result is written before loaded, and both before the event, so a reader that
                // sees loaded == true or gets the event reads the new list.
                this.result = Collections.unmodifiableList(items);
                this.loaded = true;
                LoginSession loginSession = this.viewModel;
                if (loginSession != null) {
                    loginSession.eventBus.post(new ContactItemsLoadedEvent());
                }
                break;
            }
            // Entries that fail PHONE_PATTERN are skipped without error.
            default: {
                ArrayList<String> items = new ArrayList<>();

                Object result;
                synchronized (this.source) {
                    result = this.source.phoneNumbers;
                }
                for (String phone : (List<String>) result) {
                    if (ValidationPatterns.PHONE_PATTERN.matcher(phone).matches()) {
                        phone = AppUtils.normalizePhoneNumber(phone);
                        // A matching number that normalizes to null aborts the run with an
                        // exception, leaving result and loaded unchanged.
                        if (phone == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        items.add(phone);
                    }
                }

                // Duplicates are removed after normalization, so two spellings that normalize to
                // the same number end up as one entry.
                if (items.size() > 1) {
                    LinkedHashSet<String> set = new LinkedHashSet<>(items);
                    items = new ArrayList<>(set);
                }
                this.result = Collections.unmodifiableList(items);
                this.loaded = true;
                LoginSession loginSession = this.viewModel;
                if (loginSession != null) {
                    loginSession.eventBus.post(new PhoneNumbersLoadedEvent());
                }
                break;
            }
        }
    }
}
