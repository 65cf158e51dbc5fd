/*
 * Keeps an in-memory map of an account's contact groups, keyed by provider row id, in step with
 * the groups URI. readCursor does the first fill and builds every group silently. bindCursor later
 * reconciles the map against a fresh cursor: it updates known groups, creates new ones and drops
 * vanished ones, each with a GroupNotifier to the manager's listeners. Group fields are set under
 * the group's lock with pending raised, so the setters queue no writes back to the provider.
 * findGroupById serves lookups by remote id, and closing empties the map.
 */
package app.contacts2;

import android.database.Cursor;
import android.net.Uri;

import app.collection.LongKeyMap;
import app.collection.LongKeySet;
import app.contacts3.GroupCursor;
import app.contacts3.ProviderContract;
import app.support.RecordStore;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class GroupLoader extends ObservingCursorSource {
    /**
     * Row id to ContactGroup. MembershipLoader resolves group_id values against this map, so a
     * membership resolves only if its group is present here.
     */
    public final ConcurrentHashMap groupsById;
    /**
     * Record store on this loader's resolver, pointed at the groups URI; GroupUpdateTask writes
     * single-column edits through it.
     */
    public final RecordStore store2;
    public final Uri uri;

    public GroupLoader(ContactsManager contactsManager) {
        super(contactsManager);
        this.uri = ProviderContract.groupsUri(contactsManager.account.id);
        this.store2 = new RecordStore(this.resolver);
        this.store2.setUri(this.uri);
        this.groupsById = new ConcurrentHashMap(100, 0.75f, 2);
    }

    @Override
    public final void onClose() {
        super.onClose();
        // Once the map is cleared, later lookups here and in MembershipLoader find no groups.
        this.groupsById.clear();
    }

    @Override
    public final String[] getProjection() {
        return GroupCursor.PROJECTION;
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
        return GroupCursor.PROJECTION;
    }

    @Override
    public final Uri getChangeUri() {
        return this.uri;
    }

    @Override
    public final int readCursor(Cursor cursor) {
        GroupCursor groupCursor;
        // An empty cursor returns 0 without touching the map.
        int count = cursor.getCount();
        if (count != 0) {
            LongKeyMap loaded = new LongKeyMap(count);
            if (cursor instanceof GroupCursor) {
                String[] projection = GroupCursor.PROJECTION;
                groupCursor = (GroupCursor) cursor;
            } else {
                groupCursor = new GroupCursor(cursor);
            }
            while (groupCursor.moveToNext()) {
                // Closing mid-read returns 0 and discards everything read so far, because the map
                // is only filled after the loop.
                if (this.closed) {
                    return 0;
                }
                long id = groupCursor.getLong(groupCursor.idColumn);
                ContactGroup contactGroup = new ContactGroup(this.store, Long.valueOf(id));
                synchronized (contactGroup) {
                    // Pending keeps the setters below from queuing provider writes or notices for
                    // values that came from the provider.
                    contactGroup.setPending(true);
                    try {
                        long remoteId = groupCursor.getLong(groupCursor.gidColumn);
                        synchronized (contactGroup) {
                            if (contactGroup.remoteId != remoteId) {
                                contactGroup.remoteId = remoteId;
                            }
                        }
                        contactGroup.setType(groupCursor.getString(groupCursor.typeColumn));
                        contactGroup.setName(groupCursor.getString(groupCursor.nameColumn));
                        contactGroup.setExpanded(groupCursor.getInt(groupCursor.expandedColumn) != 0);
                    } finally {
                        contactGroup.setPending(false);
                        // Clears the changed flag the setters raised, so the first later
                        // scheduleSync fires only for real edits.
                        contactGroup.consumeChanged();
                    }
                    // Marks the group live; from here on, setters and membership edits on it start
                    // queuing tasks.
                    contactGroup.setDeleted(true);
                    loaded.put(id, contactGroup);
                }
            }
            // Published in one call after the loop; the return is the number of groups loaded,
            // e.g. a 5-row cursor yields 5.
            this.groupsById.putAll(loaded);
            count = loaded.size;
        }
        return count;
    }

    @Override
    public final void bindCursor(Cursor cursor) {
        GroupCursor groupCursor;
        boolean created;
        // Row ids seen in this cursor; after the loop, any mapped group whose id is missing here
        // is treated as removed.
        LongKeySet seen = new LongKeySet(cursor.getCount());
        if (cursor instanceof GroupCursor) {
            String[] projection = GroupCursor.PROJECTION;
            groupCursor = (GroupCursor) cursor;
        } else {
            groupCursor = new GroupCursor(cursor);
        }
        while (groupCursor.moveToNext()) {
            if (this.closed) {
                // Returning here also skips the removal pass, so a close mid-bind never reports
                // groups as removed.
                return;
            }
            long id = groupCursor.getLong(groupCursor.idColumn);
            seen.add(this, id);
            ContactGroup contactGroup = (ContactGroup) this.groupsById.get(id);
            if (contactGroup != null) {
                created = false;
            } else {
                contactGroup = new ContactGroup(this.store, Long.valueOf(id));
                created = true;
            }
            synchronized (contactGroup) {
                contactGroup.setPending(true);
                try {
                    long remoteId = groupCursor.getLong(groupCursor.gidColumn);
                    synchronized (contactGroup) {
                        if (contactGroup.remoteId != remoteId) {
                            contactGroup.remoteId = remoteId;
                        }
                    }
                    contactGroup.setType(groupCursor.getString(groupCursor.typeColumn));
                    contactGroup.setName(groupCursor.getString(groupCursor.nameColumn));
                    contactGroup.setExpanded(groupCursor.getInt(groupCursor.expandedColumn) != 0);
                } finally {
                    // Only pending is cleared here; the changed flag is left for consumeChanged or
                    // scheduleSync below.
                    contactGroup.setPending(false);
                }
                if (created) {
                    // A new group starts with no pending change, is marked live, stored, and
                    // announced with GroupNotifier mode 0.
                    contactGroup.consumeChanged();
                    contactGroup.setDeleted(true);
                    this.groupsById.put(contactGroup.rowId, contactGroup);
                    ContactsManager contactsManager = this.store;
                    if (!contactsManager.listeners.isEmpty()) {
                        contactsManager.syncExecutor.execute(new GroupNotifier(contactsManager, contactGroup, 0));
                    }
                } else {
                    // Known groups were edited silently, so one GroupNotifier mode 1 goes out only
                    // if some field actually changed, however many did.
                    contactGroup.scheduleSync();
                }
            }
        }
        // Example: the map holds rows 1, 2 and 3, and the cursor has 2, 3 and 4. Row 4 was added
        // above and rows 2 and 3 updated; here row 1 loses its live flag, is removed and is
        // announced with mode 2. The concurrent map's iterator tolerates removal during the loop.
        for (ContactGroup contactGroup2 : (Collection<ContactGroup>) this.groupsById.values()) {
            if (contactGroup2.hasRowId() && seen.indexOf(contactGroup2.rowId) < 0) {
                long rowId = contactGroup2.rowId;
                contactGroup2.setDeleted(false);
                this.groupsById.remove(Long.valueOf(rowId));
                ContactsManager contactsManager2 = this.store;
                if (!contactsManager2.listeners.isEmpty()) {
                    contactsManager2.syncExecutor.execute(new GroupNotifier(contactsManager2, contactGroup2, 2));
                }
            }
        }
    }

    // Looks a group up by its remote id, not by its row id.
    public final ContactGroup findGroupById(long remoteId) {
        long groupRemoteId;
        // Linear scan over all groups, reading each remoteId under that group's lock. The first
        // match wins, and a closed or empty loader gives null.
        if (this.closed || this.groupsById.isEmpty()) {
            return null;
        }
        for (ContactGroup contactGroup : (Collection<ContactGroup>) this.groupsById.values()) {
            synchronized (contactGroup) {
                groupRemoteId = contactGroup.remoteId;
            }
            if (groupRemoteId == remoteId) {
                return contactGroup;
            }
        }
        return null;
    }
}
