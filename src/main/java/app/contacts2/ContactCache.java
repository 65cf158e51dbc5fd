/*
 * Keeps an in-memory cache of one account's contacts read from a content provider, indexed three
 * ways: by row id, by GG number (only when positive) and by conference id (only when nonzero).
 * readCursor fills the three maps in one batch from a cursor. bindCursor reconciles later cursors
 * against the maps: it updates existing contacts in place, registers new ones and unregisters
 * those whose rows are gone. syncContact claims a new contact's GG number or conference id in the
 * maps and schedules a ContactSaveTask, and setContactProperty finds or creates a typed attribute
 * through the AttributeStore. ContactsManager's lookups read these maps directly.
 */
package app.contacts2;

import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.collection.LongKeyMap;
import app.collection.LongKeySet;
import app.concurrent.CallbackFuture;
import app.concurrent.CompletedFuture;
import app.concurrent.ResultFuture;
import app.contacts3.AttributesCursor;
import app.contacts3.ContactCursor;
import app.contacts3.ProviderContract;
import app.jobs.ContactSaveTask;
import app.session.AccountSessionManager;
import app.support.ActionNames;
import app.support.ContentWriter;
import kotlin.jvm.internal.Intrinsics;

public final class ContactCache extends ObservingCursorSource {
    /**
     * Columns requested from the contacts uri; ContactCursor reads them through its own column
     * index fields. getSelectionArgs also returns this array.
     */
    public static final String[] projection = new String[]{"_id", "cid", "show_name", "gg_number", "avatar_version", "ignored", "flag_friend", "no_archive", "favorite", "bot", "has_unknown_gg_account", "conference_id", "has_phones", "has_emails", "last_conversation_timestamp"};
    public final Uri uri;
    public final ContentWriter database;
    /**
     * Keyed by provider row id; bindCursor uses it to find the Contact to update in place and to
     * find rows that disappeared.
     */
    public final ConcurrentHashMap contactsById;
    /**
     * Holds only contacts whose GG number is positive; syncContact checks it to refuse a second
     * contact with the same number.
     */
    public final ConcurrentHashMap contactsByGgNumber;
    /**
     * Holds only contacts whose conference id is nonzero.
     */
    public final ConcurrentHashMap contactsByConferenceId;
    public final AttributeStore loader;
    public final AccountSessionManager provider;

    public ContactCache(ContactsManager contactsManager, AccountSessionManager dataProvider) {
        super(contactsManager);
        this.uri             = ProviderContract.contactsUri(contactsManager.account.id);
        this.database        = new ContentWriter(resolver);
        this.database.setUri(uri);
        // Initial capacity 500, load factor 0.75 and concurrency level 2 for each of the three
        // maps.
        this.contactsById    = new ConcurrentHashMap<>(500, 0.75f, 2);
        this.contactsByGgNumber = new ConcurrentHashMap<>(500, 0.75f, 2);
        this.contactsByConferenceId = new ConcurrentHashMap<>(500, 0.75f, 2);
        this.loader          = contactsManager.dataLoader;
        this.provider        = dataProvider;
    }

    /**
     * Picks the label shown for a contact: the trimmed name if it is non-null and non-empty, else
     * the GG number if positive, else the conference id. Examples: (null, 123, 0) gives "123";
     * (null, 0, 77) gives "77"; (null, 0, 0) gives "0".
     */
    public static String getDisplayName(String string, int n2, long l2) {
        String result = null;
        CharSequence charSequence;
        String trimmed;
        if (string != null && (charSequence = ActionNames.trim(string)) != null) {
            trimmed = charSequence.toString();
        } else {
            trimmed = null;
        }
        if (trimmed != null && trimmed.length() != 0) {
            result = trimmed;
        }
        if (result == null) {
            if (n2 > 0) {
                return String.valueOf(n2);
            }
            return String.valueOf(l2);
        }
        return result;
    }

    @Override
    public final void onClose() {
        // The parent is closed first, then all three maps are emptied so no Contact stays
        // reachable through the cache.
        super.onClose();
        this.contactsById.clear();
        this.contactsByGgNumber.clear();
        this.contactsByConferenceId.clear();
    }

    @Override
    public final String[] getProjection() {
        return projection;
    }

    @Override
    public final Uri getBaseUri() {
        return this.uri;
    }

    @Override
    public final Uri getWatchUri() {
        return this.uri;
    }

    @Override
    public final String[] getSelectionArgs() {
        return projection;
    }

    @Override
    public final Uri getChangeUri() {
        return this.uri;
    }

    @Override
    public final int readCursor(Cursor cursor) {
        // An empty cursor returns 0 and leaves the maps as they were.
        if (cursor.getCount() == 0) {
            return 0;
        }
        // Rows are gathered into local maps sized to the row count and copied into the shared maps
        // only after the loop, so a close during the loop returns 0 without a partial load.
        LongKeyMap longKeyMap = new LongKeyMap(cursor.getCount());
        LongKeyMap longKeyMap2 = new LongKeyMap(cursor.getCount());
        LongKeyMap longKeyMap3 = new LongKeyMap(cursor.getCount());
        // A plain cursor is wrapped so the column index fields are available.
        ContactCursor contactCursor = cursor instanceof ContactCursor ? (ContactCursor)(cursor) : new ContactCursor(cursor);
        while (contactCursor.moveToNext()) {
            boolean bl = this.closed;
            if (bl) {
                return 0;
            }
            long l2 = contactCursor.getLong(contactCursor.idColumn);
            int n2 = contactCursor.getInt(contactCursor.ggNumberColumn);
            long l3 = contactCursor.getLong(contactCursor.conferenceIdColumn);
            String string = ContactCache.getDisplayName(contactCursor.getString(contactCursor.showNameColumn), n2, l3);
            // readCursor always builds a fresh Contact per row and never looks at existing
            // entries, unlike bindCursor.
            Contact contact = new Contact(this.store, this.provider, l2, null);
            synchronized (contact) {
                // The setters run between setPending(true) and setPending(false); the finally
                // block clears pending and calls consumeChanged even if a column read throws.
                contact.setPending(true);
                try {
                    contact.setShowName(string);
                    contact.setGgNumber(n2);
                    contact.setConferenceId(l3);
                    contact.setAvatarVersion(contactCursor.getLong(contactCursor.avatarVersionColumn));
                    boolean bl2 = contactCursor.getInt(contactCursor.ignoredColumn) != 0;
                    contact.setIgnored(bl2);
                    bl2 = contactCursor.getInt(contactCursor.flagFriendColumn) != 0;
                    contact.setFlagFriend(bl2);
                    bl2 = contactCursor.getInt(contactCursor.noArchiveColumn) != 0;
                    contact.setNoArchive(bl2);
                    bl2 = contactCursor.getInt(contactCursor.favoriteColumn) != 0;
                    contact.setFavorite(bl2);
                    bl2 = contactCursor.getInt(contactCursor.botColumn) != 0;
                    contact.setBot(bl2);
                    contact.setCidPosition(contactCursor.getInt(contactCursor.cidColumn));
                    bl2 = contactCursor.getInt(contactCursor.hasUnknownGgAccountColumn) != 0;
                    // The column and setter names differ in this block; keep each pair aligned
                    // with the projection when editing.
                    contact.setPendingCall(bl2);
                    bl2 = contactCursor.getInt(contactCursor.hasPhonesColumn) != 0;
                    contact.setSmsAllowed(bl2);
                    bl2 = contactCursor.getInt(contactCursor.hasEmailsColumn) != 0;
                    contact.setCidAllowed(bl2);
                    contact.setUpdateMarker(contactCursor.getLong(contactCursor.lastConversationTimestampColumn));
                }
                finally {
                    contact.setPending(false);
                    contact.consumeChanged();
                }
                // setDeleted(true) sets the same flag that registerContact sets and that
                // syncContact and removeContact test.
                contact.setDeleted(true);
                longKeyMap.put(l2, contact);
                // Only positive GG numbers and nonzero conference ids are indexed, matching
                // registerContact and syncContact.
                if (n2 > 0) {
                    longKeyMap2.put(n2, contact);
                }
                // continue exits the synchronized block normally, so the contact's lock is
                // released before the next row.
                if (l3 == 0L) continue;
                longKeyMap3.put(l3, contact);
            }
        }
        this.contactsById.putAll(longKeyMap);
        this.contactsByGgNumber.putAll(longKeyMap2);
        this.contactsByConferenceId.putAll(longKeyMap3);
        // Returns the size of the id map, the number of ids indexed by this call.
        return longKeyMap.size;
    }

    @Override
    public final void bindCursor(Cursor cursor) {
        // Collects every id seen in this cursor; the pass after the loop uses it to find contacts
        // whose rows are gone.
        LongKeySet longKeyMap = new LongKeySet(cursor.getCount());
        ContactCursor contactCursor = cursor instanceof ContactCursor ? (ContactCursor)cursor : new ContactCursor(cursor);
        while (contactCursor.moveToNext()) {
            // Returning here also skips the removal pass, so a close during binding unregisters
            // nothing.
            if (this.closed) return;
            long l2 = contactCursor.getLong(contactCursor.idColumn);
            int n2 = contactCursor.getInt(contactCursor.ggNumberColumn);
            long l3 = contactCursor.getLong(contactCursor.conferenceIdColumn);
            String string = ContactCache.getDisplayName(contactCursor.getString(contactCursor.showNameColumn), n2, l3);
            longKeyMap.add(this, l2);
            // An existing Contact is updated in place, so objects already handed out see the new
            // values.
            Contact contact = (Contact)this.contactsById.get(l2);
            boolean bl = contact == null;
            Contact contact2 = bl ? new Contact(this.store, this.provider, l2, null) : contact;
            synchronized (contact2) {
                contact2.setPending(true);
                try {
                    contact2.setShowName(string);
                    contact2.setGgNumber(n2);
                    contact2.setConferenceId(l3);
                    contact2.setAvatarVersion(contactCursor.getLong(contactCursor.avatarVersionColumn));
                    boolean bl2 = contactCursor.getInt(contactCursor.ignoredColumn) != 0;
                    contact2.setIgnored(bl2);
                    bl2 = contactCursor.getInt(contactCursor.flagFriendColumn) != 0;
                    contact2.setFlagFriend(bl2);
                    bl2 = contactCursor.getInt(contactCursor.noArchiveColumn) != 0;
                    contact2.setNoArchive(bl2);
                    bl2 = contactCursor.getInt(contactCursor.favoriteColumn) != 0;
                    contact2.setFavorite(bl2);
                    bl2 = contactCursor.getInt(contactCursor.botColumn) != 0;
                    contact2.setBot(bl2);
                    contact2.setCidPosition(contactCursor.getInt(contactCursor.cidColumn));
                    bl2 = contactCursor.getInt(contactCursor.hasUnknownGgAccountColumn) != 0;
                    contact2.setPendingCall(bl2);
                    bl2 = contactCursor.getInt(contactCursor.hasPhonesColumn) != 0;
                    contact2.setSmsAllowed(bl2);
                    bl2 = contactCursor.getInt(contactCursor.hasEmailsColumn) != 0;
                    contact2.setCidAllowed(bl2);
                    contact2.setUpdateMarker(contactCursor.getLong(contactCursor.lastConversationTimestampColumn));
                }
                finally {
                    contact2.setPending(false);
                }
                // New contacts get consumeChanged and are added to all three maps through
                // registerContact; existing ones only get scheduleNotify and keep their map
                // entries.
                if (bl) {
                    contact2.consumeChanged();
                    this.registerContact(contact2);
                    continue;
                }
                contact2.scheduleNotify();
            }
        }
        // Contacts that no longer appear in the cursor are dropped
        for (Contact contact : (Collection<Contact>) this.contactsById.values()) {
            // Iterating the values of a ConcurrentHashMap is weakly consistent, so unregistering
            // during the loop does not throw. Contacts without a row id are never removed here.
            if (contact.hasRowId() && longKeyMap.indexOf(contact.rowId) < 0) {
                this.unregisterContact(contact.rowId, contact);
            }
        }
    }

    public final ResultFuture syncContact(Contact contact, ArrayList arrayList) {
        try {
            // A closed cache answers every save with the completed FALSE future.
            if (this.closed) {
                return CompletedFuture.FALSE;
            }
            synchronized (contact) {
                // Refuses contacts already flagged by setDeleted(true), contacts that already have
                // a row id and contacts that fail isValid.
                if (contact.deleted || contact.hasRowId() || !contact.isValid()) {
                    return CompletedFuture.FALSE;
                }
                int n2 = contact.ggNumber;
                long l2 = contact.conferenceId;
                // A contact may carry a GG number or a conference id, not both; both set throws
                // IllegalStateException, which the outer catch rethrows as is.
                if (n2 > 0 && l2 != 0L) {
                    Locale locale = Locale.US;
                    String message = "Both GG number[" + n2 + "] and conference ID[" + l2 + "] are set!";
                    throw new IllegalStateException(message);
                }
                // A GG number or conference id already in the cache makes the call return FALSE
                // instead of saving a duplicate.
                if (n2 > 0 && this.contactsByGgNumber.get(n2) != null) {
                    return CompletedFuture.FALSE;
                }
                if (l2 != 0L && this.contactsByConferenceId.containsKey(l2)) {
                    return CompletedFuture.FALSE;
                }
                // The limit is on the combined size of the two secondary maps: 9000 + 990 = 9990
                // passes, 9000 + 991 = 9991 throws TooManyContactsException.
                if (this.contactsByGgNumber.size() + this.contactsByConferenceId.size() > 9990) {
                    throw new TooManyContactsException();
                }
                // The keys are claimed before the save is scheduled, so a second call for the same
                // number while the save runs is refused by the checks above.
                contact.setDeleted(true);
                if (n2 > 0) {
                    this.contactsByGgNumber.put(n2, contact);
                }
                if (l2 != 0L) {
                    this.contactsByConferenceId.put(l2, contact);
                }
                if (this.closed) {
                    return CompletedFuture.FALSE;
                }
                // The save runs on the scheduler; the caller gets the CallbackFuture wrapping the
                // task.
                ContactSaveTask saveTask = new ContactSaveTask(this, contact, arrayList, false, 8);
                CallbackFuture callbackFuture = new CallbackFuture(saveTask);
                this.scheduler.execute(callbackFuture);
                return callbackFuture;
            }
        } catch (Throwable throwable) {
            // Checked exceptions pass through unchanged via rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    public final void unregisterContact(long l2, Contact contact) {
        if (contact == null) {
            return;
        }
        // Clears the flag that registerContact sets.
        contact.setDeleted(false);
        this.contactsById.remove(Long.valueOf(l2));
        // The two-argument remove deletes the entry only if it still maps to this contact, so
        // another contact that now holds the same number or conference id keeps its entry.
        this.contactsByGgNumber.remove(Integer.valueOf(contact.ggNumber), contact);
        this.contactsByConferenceId.remove(Long.valueOf(contact.conferenceId), contact);
        ContactsManager manager = this.store;
        // Listeners are told of the removal with notifier mode 2 on the sync executor, and only
        // when any are registered.
        if (!manager.listeners.isEmpty()) {
            ListenerNotifier listenerNotifier = new ListenerNotifier(manager, contact, 2);
            manager.syncExecutor.execute(listenerNotifier);
        }
    }

    public final void registerContact(Contact contact) {
        contact.setDeleted(true);
        this.contactsById.put(contact.rowId, contact);
        int n2 = contact.ggNumber;
        if (n2 > 0) {
            this.contactsByGgNumber.put(n2, contact);
        }
        long l2 = contact.conferenceId;
        if (l2 != 0L) {
            this.contactsByConferenceId.put(l2, contact);
        }
        // Notification with mode 1 is skipped only when there are no listeners and the contact
        // does not need a sync.
        if (this.store.listeners.isEmpty() && !contact.needsSync) return;
        ListenerNotifier listenerNotifier = new ListenerNotifier(this.store, contact, 1);
        this.store.syncExecutor.execute(listenerNotifier);
    }

    public final boolean setContactProperty(Contact contact, int n2, String string) {
        try {
            ContactsManager manager = contact.store;
            // Attribute types of zero or below are rejected with false.
            if (n2 <= 0) {
                return false;
            }
            AttributeStore attributeStore = this.loader;
            attributeStore.getClass();
            ContactAttribute contactAttribute;
            if (n2 > 0) {
                // Queries the contact's account uri for attributes of type n2. If a row exists,
                // the first one is reused with its id and only its value replaced; otherwise a new
                // attribute with a null id is built. Example: type 23 with "42" either rewrites
                // the existing type-23 row's value to "42" or creates a type-23 attribute holding
                // "42".
                Uri uri = contact.getAccountUri();
                if (uri != null) {
                    String[] selectionArgs = {String.valueOf(n2)};
                    System.currentTimeMillis();
                    Cursor cursor = attributeStore.resolver.query(uri, AttributeStore.PROJECTION, "type = ?", selectionArgs, null);
                    if (cursor != null) {
                        try {
                            AttributesCursor attributesCursor = AttributesCursor.wrap(cursor);
                            if (attributesCursor.moveToNext()) {
                                long l2 = attributesCursor.getLong(attributesCursor.idColumn);
                                contactAttribute = new ContactAttribute(manager, contact, l2);
                                contactAttribute.setAttributeType(attributesCursor.getInt(attributesCursor.typeColumn));
                                String string2 = attributesCursor.getString(attributesCursor.valueColumn);
                                Intrinsics.checkNotNullExpressionValue(string2, "getValue(...)");
                                contactAttribute.setAttributeValue(string2);
                            } else {
                                contactAttribute = null;
                            }
                        }
                        catch (Throwable throwable) {
                            try {
                                throw throwable;
                            }
                            finally {
                                X1_2.k(cursor, throwable);
                            }
                        }
                        // The cursor is closed here on the normal path.
                        cursor.close();
                    } else {
                        contactAttribute = null;
                    }
                } else {
                    contactAttribute = null;
                }
            } else {
                contactAttribute = null;
            }
            if (contactAttribute == null) {
                contactAttribute = new ContactAttribute(manager, contact, null);
                contactAttribute.setAttributeType(n2);
                contactAttribute.setAttributeValue(string);
            } else {
                contactAttribute.setAttributeValue(string);
            }
            // The result is whatever checkAttribute reports for the prepared attribute.
            return attributeStore.checkAttribute(contact, contactAttribute);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
