/*
 * Owns one profile's contact data: it builds a single-thread sync executor, the AttributeStore,
 * ContactCache, GroupLoader and MembershipLoader, and the set of GroupListeners whose callbacks
 * run on the profile's listener executor. Readiness rests on readyLatch: most lookups call
 * checkInitialized and throw until ManagerNotifier mode 1 has started the loaders and counted the
 * latch down. close also counts it down, so waitUntilReady callers are released either way.
 * Contact lookups read the ContactCache maps directly.
 */
package app.contacts2;

import android.content.ContentResolver;
import android.content.Context;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.concurrent.CallbackFuture;
import app.concurrent.DiscardRejectionPolicy;
import app.concurrent.LoggingThreadPoolExecutor;
import app.concurrent.PriorityThreadFactory;
import app.session.AccountSessionManager;
import app.support.InvalidationObserver;
import app.tasks.CallableTask;
import app.widget.LazyValue;
import kotlin.jvm.internal.Intrinsics;
import profile.Profile;
import profile.ProfileContext;
import y8.U_2;

public final class ContactsManager {

    public volatile boolean syncedOnce;
    public volatile boolean closed;
    public volatile boolean paused;
    public final ProfileContext settings;
    public final Context context;
    /**
     * Count 1 until start or close; a count of 0 is what isReady reports as ready.
     */
    public final CountDownLatch readyLatch;
    public final ContentResolver resolver;
    public final Profile account;
    public final LoggingThreadPoolExecutor executor;
    public final U_2 executorHelper;
    public final AttributeStore dataLoader;
    public final ContactCache contactCache;
    public final GroupLoader groupCache;
    public final MembershipLoader photoStore;
    public final LoggingThreadPoolExecutor syncExecutor;
    public final CopyOnWriteArraySet<GroupListener> listeners;

    public ContactsManager(Context context, ProfileContext profileContext) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.settings = profileContext;
        this.context = context.getApplicationContext();
        this.readyLatch = new CountDownLatch(1);
        ContentResolver contentResolver = this.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        this.resolver = contentResolver;
        this.account = profileContext.getProfile();
        PriorityThreadFactory threadFactory = new PriorityThreadFactory("Contacts Sync Executor");
        // One core and one maximum thread with an unbounded queue, so tasks run one at a time in
        // submission order; with an unbounded queue, rejection happens only after shutdown.
        this.executor = new LoggingThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), threadFactory, new DiscardRejectionPolicy());
        this.executorHelper = new U_2(this.executor);
        this.dataLoader = new AttributeStore(this);
        this.contactCache = new ContactCache(this, (AccountSessionManager) AccountSessionManager.holder.getOrCreate(context));
        this.groupCache = new GroupLoader(this);
        this.photoStore = new MembershipLoader(this);
        LoggingThreadPoolExecutor listenerExecutor;
        // The listener executor is read while holding the profile context's lock.
        synchronized (profileContext) {
            listenerExecutor = profileContext.listenerExecutor;
        }
        this.syncExecutor = listenerExecutor;
        this.listeners = new CopyOnWriteArraySet<>();
    }

    public static ArrayList searchContacts(Collection contactsAttributes, String phrase) {
        Intrinsics.checkNotNullParameter(contactsAttributes, "contactsAttributes");
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        if (phrase.length() != 0) {
            // Wrapping the quoted phrase in ".*" turns matches() into a substring test, and
            // quoting makes characters such as "." literal, so "a.b" matches only the text "a.b".
            Pattern pattern = Pattern.compile(".*" + Pattern.quote(phrase.toLowerCase(Locale.getDefault())) + ".*");
            ArrayList matching = new ArrayList<>();
            for (ContactAttribute attribute : (Collection<ContactAttribute>) contactsAttributes) {
                String value = attribute.getAttributeValue();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                // The value and the phrase are both lower-cased with the default locale, so "an"
                // and "An" both match "Anna".
                String lowerCase = value.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (pattern.matcher(lowerCase).matches()) {
                    matching.add(attribute);
                }
            }
            contactsAttributes = matching;
        }
        ArrayList contacts = new ArrayList<>();
        // Each contact is added once, in order of first appearance; a contact with two matching
        // attributes shows up once. An empty phrase keeps every attribute's contact.
        for (ContactAttribute attribute : (Collection<ContactAttribute>) contactsAttributes) {
            Contact contact = attribute.contact;
            if (!contacts.contains(contact)) {
                contacts.add(contact);
            }
        }
        return contacts;
    }

    public final void updateContact(Contact contact) {
        this.checkInitialized();
        // A nonzero account status marks the contact hidden before it is handed to syncContact.
        if (this.account.status != 0) {
            contact.hidden = true;
        }
        this.contactCache.syncContact(contact, null);
    }

    public final void addListener(GroupListener groupListener) {
        Intrinsics.checkNotNullParameter(groupListener, "listener");
        if (this.closed) {
            return;
        }
        this.listeners.add(groupListener);
    }

    public final void waitUntilReady() {
        if (this.isReady()) {
            return;
        }
        try {
            // Blocks until start or close counts the latch down; an interrupt is turned into a
            // RuntimeException.
            this.readyLatch.await();
            return;
        }
        catch (InterruptedException interruptedException) {
            throw new RuntimeException("Initialization failed");
        }
    }

    public final void checkInitialized() {
        if (!this.isReady()) {
            throw new IllegalStateException("Contacts manager is not initialized");
        }
    }

    /**
     * synchronized together with the closed flag makes repeated calls do nothing.
     */
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Counting down here releases threads blocked in waitUntilReady even though the manager
        // never became usable.
        this.readyLatch.countDown();
        this.listeners.clear();
        this.executor.shutdown();
        try {
            // Waits up to 5 seconds for queued work; an interrupt during the wait is ignored and
            // closing goes on.
            this.executor.awaitTermination(5L, TimeUnit.SECONDS);
        }
        catch (InterruptedException interruptedException) {}
        this.contactCache.close();
        this.groupCache.close();
        this.photoStore.close();
        this.dataLoader.close();
    }

    /**
     * Matches on cidPosition, not on the row id used by getContactByCid; the scan runs over every
     * cached contact and returns the first match in map iteration order.
     */
    public final Contact getContactById(int n2) {
        this.checkInitialized();
        ContactCache contactCache = this.contactCache;
        if (!contactCache.closed && !contactCache.contactsById.isEmpty()) {
            for (Contact contact : (Collection<Contact>) contactCache.contactsById.values()) {
                if (contact.cidPosition == n2) {
                    return contact;
                }
            }
        }
        return null;
    }

    @Override
    public final void finalize() {
        if (!this.closed) {
            this.close();
        }
    }

    /** The contacts of the profile that the context (an activity of a signed-in profile) holds. */
    public static ContactsManager getInstance(android.content.Context context) {
        // A context that is not a ProfileHolder, or one with a null profile context, makes this
        // throw IllegalStateException.
        if (context instanceof profile.ProfileHolder) {
            ProfileContext profileContext = ((profile.ProfileHolder) context).getProfileContext();
            if (profileContext != null) {
                return profileContext.getClient();
            }
        }
        throw new IllegalStateException("No profile for " + context);
    }

    public final Contact getContactByConferenceId(long l2) {
        this.checkInitialized();
        ContactCache contactCache = this.contactCache;
        if (contactCache.closed || contactCache.contactsByConferenceId.isEmpty()) return null;
        return (Contact) contactCache.contactsByConferenceId.get(l2);
    }

    public final Contact getContactByGgNumber(int n2) {
        this.checkInitialized();
        ContactCache contactCache = this.contactCache;
        if (contactCache.closed || contactCache.contactsByGgNumber.isEmpty()) return null;
        return (Contact) contactCache.contactsByGgNumber.get(n2);
    }

    public final Contact getContactByCid(long l2) {
        this.checkInitialized();
        ContactCache contactCache = this.contactCache;
        if (contactCache.closed || contactCache.contactsById.isEmpty()) return null;
        return (Contact) contactCache.contactsById.get(l2);
    }

    public final Collection getContacts2() {
        Collection collection;
        this.checkInitialized();
        ContactCache contactCache = this.contactCache;
        if (contactCache.closed) {
            collection = Collections.EMPTY_LIST;
        } else {
            // A read-only view of the live map values, not a copy, so it reflects later cache
            // changes.
            collection = Collections.unmodifiableCollection(contactCache.contactsById.values());
        }
        Intrinsics.checkNotNullExpressionValue(collection, "getContacts(...)");
        return collection;
    }

    public final synchronized CallbackFuture queryContactsByTypes(int ... nArray) {
        Intrinsics.checkNotNullParameter(nArray, "types");
        // Queries the union of all group members (except group remoteId 5) for the given attribute
        // types.
        return this.submitQuery(this.collectGroupContacts(), Arrays.copyOf(nArray, nArray.length));
    }

    public final HashSet collectGroupContacts() {
        this.checkInitialized();
        this.checkInitialized();
        HashSet hashSet = new HashSet<>();
        this.checkInitialized();
        GroupLoader groupLoader = this.groupCache;
        Collection collection = groupLoader.closed ? Collections.EMPTY_LIST : Collections.unmodifiableCollection(groupLoader.groupsById.values());
        Intrinsics.checkNotNullExpressionValue(collection, "getGroups(...)");
        Iterator<ContactGroup> iterator = collection.iterator();
        while (iterator.hasNext()) {
            ContactGroup contactGroup = iterator.next();
            // The group with remoteId 5 is left out; the HashSet merges contacts that belong to
            // several groups.
            if (contactGroup.remoteId == 5L) continue;
            Collection groupContacts = Collections.unmodifiableCollection(contactGroup.contacts);
            Intrinsics.checkNotNullExpressionValue(groupContacts, "unmodifiableCollection(...)");
            hashSet.addAll(groupContacts);
        }
        b9.k_2.j(hashSet);
        return hashSet;
    }

    public final boolean isReady() {
        // True once the latch reaches 0, which happens after start or after close.
        long l2 = this.readyLatch.getCount();
        boolean bl = false;
        if (l2 == 0L) {
            bl = true;
        }
        return bl;
    }

    public final CallbackFuture submitQuery(AbstractCollection abstractCollection, int ... nArray) {
        Intrinsics.checkNotNullParameter(nArray, "types");
        this.checkInitialized();
        // The types array is copied, so changes made by the caller after this call do not affect
        // the query that runs on the data loader's scheduler.
        int[] nArray2 = Arrays.copyOf(nArray, nArray.length);
        ObserverBase observerBase = this.dataLoader;
        observerBase.getClass();
        Intrinsics.checkNotNullParameter(nArray2, "types");
        CallableTask callableTask = new CallableTask(observerBase, abstractCollection, nArray2, 1);
        CallbackFuture callbackFuture = new CallbackFuture(callableTask);
        observerBase.scheduler.execute(callbackFuture);
        return callbackFuture;
    }

    public final Contact createContact(String showName) {
        Intrinsics.checkNotNullParameter(showName, "showName");
        LazyValue lazyValue = AccountSessionManager.holder;
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AccountSessionManager sessionManager = (AccountSessionManager) lazyValue.getOrCreate(context);
        // The new contact has a null id and sits in no cache map until it is saved, for example
        // through updateContact.
        return new Contact(this, sessionManager, null, showName);
    }

    public final void removeContact(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        this.checkInitialized();
        ObserverBase observerBase = this.contactCache;
        if (observerBase.closed) {
            return;
        }
        // Only contacts carrying the flag set by registerContact or syncContact go on; clearing it
        // first makes a second call for the same contact a no-op.
        synchronized (contact) {
            if (contact.deleted) {
                contact.setDeleted(false);
                if (observerBase.closed) return;
                InvalidationObserver invalidationObserver = new InvalidationObserver(5, observerBase, contact);
                CallbackFuture callbackFuture = new CallbackFuture(invalidationObserver);
                observerBase.scheduler.execute(callbackFuture);
                return;
            }
            return;
        }
    }

    public final void removeListener(GroupListener groupListener) {
        Intrinsics.checkNotNullParameter(groupListener, "listener");
        if (this.closed) {
            return;
        }
        this.listeners.remove(groupListener);
    }

    public final void setPaused(boolean bl) {
        // Listeners hear only real changes, and only when any are registered; the boolean
        // ManagerNotifier constructor runs onReset.
        if (this.paused != bl) {
            this.paused = bl;
            if (!this.listeners.isEmpty()) {
                ManagerNotifier managerNotifier = new ManagerNotifier(this, bl);
                this.syncExecutor.execute(managerNotifier);
            }
        }
        // syncedOnce is set on every call with true, even if the paused state did not change.
        if (bl) {
            this.syncedOnce = true;
        }
    }
}
