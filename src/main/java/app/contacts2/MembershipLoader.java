/*
 * Mirrors the provider's contact-to-group rows for one account as Membership objects keyed by row
 * id, and keeps each group's contact set in step. Each row is resolved by row id against the
 * contact cache and the group loader; rows whose contact or group is not loaded are skipped, so
 * both must be filled before this runs. readCursor does the first silent fill, and bindCursor
 * reconciles later cursors, announcing additions and removals through ContactGroupNotifier.
 * addMembership and removeMembership edit the group in memory before writing the row through the
 * resolver.
 */
package app.contacts2;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.collection.LongKeyMap;
import app.collection.LongKeySet;
import app.contacts3.ContactGroupCursor;
import app.contacts3.ProviderContract;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class MembershipLoader extends ObservingCursorSource {
    /**
     * Contacts and groups are looked up by row id in these caches, taken from the manager when
     * this loader is built.
     */
    public final ContactCache contacts;
    public final GroupLoader groups;
    /**
     * Membership row id to Membership; bindCursor compares it against each new cursor to find
     * added and removed rows.
     */
    public final ConcurrentHashMap membershipsById;
    public final Uri uri;

    public MembershipLoader(ContactsManager contactsManager) {
        super(contactsManager);
        this.uri = ProviderContract.contactGroupUri(contactsManager.account.id);
        this.membershipsById = new ConcurrentHashMap(500, 0.75f, 2);
        this.contacts = contactsManager.contactCache;
        this.groups = contactsManager.groupCache;
    }

    @Override
    public final String[] getProjection() {
        return ContactGroupCursor.PROJECTION;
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
        return ContactGroupCursor.PROJECTION;
    }

    @Override
    public final Uri getChangeUri() {
        return this.uri;
    }

    @Override
    public final int readCursor(Cursor cursor) {
        ContactGroupCursor contactGroupCursor;
        // An empty cursor returns 0 and leaves the map untouched.
        int count = cursor.getCount();
        if (count != 0) {
            LongKeyMap loaded = new LongKeyMap(count);
            if (cursor instanceof ContactGroupCursor) {
                String[] projection = ContactGroupCursor.PROJECTION;
                contactGroupCursor = (ContactGroupCursor) cursor;
            } else {
                contactGroupCursor = new ContactGroupCursor(cursor);
            }
            while (contactGroupCursor.moveToNext()) {
                if (this.closed) {
                    return 0;
                }
                long id = contactGroupCursor.getLong(contactGroupCursor.idColumn);
                long contactId = contactGroupCursor.getLong(contactGroupCursor.contactIdColumn);
                long groupId = contactGroupCursor.getLong(contactGroupCursor.groupIdColumn);
                ContactCache contactCache = this.contacts;
                Membership membership = null;
                // A closed or empty contact cache yields null, as does an unknown contact_id.
                Contact findContactByLid = contactCache.closed ? null : contactCache.contactsById.isEmpty() ? null : (Contact) contactCache.contactsById.get(contactId);
                if (findContactByLid != null) {
                    GroupLoader groupLoader = this.groups;
                    ContactGroup findGroupByLid = groupLoader.closed ? null : groupLoader.groupsById.isEmpty() ? null : (ContactGroup) groupLoader.groupsById.get(groupId);
                    // Both ends must resolve. A row missing either one is skipped and not stored,
                    // so the count can be below the cursor's: 10 rows with 2 unknown groups give
                    // 8.
                    membership = findGroupByLid != null ? new Membership(id, findContactByLid, findGroupByLid) : null;
                }
                if (membership != null) {
                    loaded.put(id, membership);
                    ContactGroup contactGroup = membership.group;
                    Contact contact = membership.contact;
                    synchronized (contactGroup) {
                        // Pending keeps addContact from queuing a ContactPhotoTask for a link that
                        // already exists in the provider.
                        contactGroup.setPending(true);
                        try {
                            contactGroup.addContact(contact);
                        } finally {
                            contactGroup.setPending(false);
                        }
                    }
                }
            }
            this.membershipsById.putAll(loaded);
            count = loaded.size;
        }
        return count;
    }

    @Override
    public final void bindCursor(Cursor cursor) {
        ContactGroupCursor contactGroupCursor;
        LongKeySet seen = new LongKeySet(cursor.getCount());
        if (cursor instanceof ContactGroupCursor) {
            String[] projection = ContactGroupCursor.PROJECTION;
            contactGroupCursor = (ContactGroupCursor) cursor;
        } else {
            contactGroupCursor = new ContactGroupCursor(cursor);
        }
        while (contactGroupCursor.moveToNext()) {
            if (this.closed) {
                return;
            }
            long id = contactGroupCursor.getLong(contactGroupCursor.idColumn);
            seen.add(this, id);
            // Rows already mapped are left as they are, so a row whose contact_id or group_id
            // changes under the same id is not rebuilt.
            if ((Membership) this.membershipsById.get(id) == null) {
                long contactId = contactGroupCursor.getLong(contactGroupCursor.contactIdColumn);
                long groupId = contactGroupCursor.getLong(contactGroupCursor.groupIdColumn);
                ContactCache contactCache = this.contacts;
                Membership membership = null;
                Contact findContactByLid = contactCache.closed ? null : contactCache.contactsById.isEmpty() ? null : (Contact) contactCache.contactsById.get(contactId);
                if (findContactByLid != null) {
                    GroupLoader groupLoader = this.groups;
                    ContactGroup findGroupByLid = groupLoader.closed ? null : groupLoader.groupsById.isEmpty() ? null : (ContactGroup) groupLoader.groupsById.get(groupId);
                    if (findGroupByLid != null) {
                        membership = new Membership(id, findContactByLid, findGroupByLid);
                    }
                }
                if (membership == null) {
                    // An unresolved row still counts as seen but is not stored, so a later bind
                    // tries to resolve it again.
                    continue;
                }
                this.membershipsById.put(membership.id, membership);
                ContactGroup contactGroup = membership.group;
                Contact contact = membership.contact;
                synchronized (contactGroup) {
                    contactGroup.setPending(true);
                    try {
                        contactGroup.addContact(contact);
                    } finally {
                        contactGroup.setPending(false);
                    }
                }
                ContactsManager contactsManager = this.store;
                if (contactsManager.listeners.isEmpty()) {
                    continue;
                }
                // Mode 1 announces the new membership; nothing is queued when no listener is
                // registered.
                contactsManager.syncExecutor.execute(new ContactGroupNotifier(contactsManager, contact, contactGroup, 1));
            }
        }
        // Any stored membership whose id is absent from this cursor is dropped, taken out of its
        // group silently, and announced with mode 0.
        for (Membership membership : (Collection<Membership>) this.membershipsById.values()) {
            if (seen.indexOf(membership.id) < 0) {
                this.membershipsById.remove(Long.valueOf(membership.id));
                ContactGroup contactGroup = membership.group;
                Contact contact = membership.contact;
                synchronized (contactGroup) {
                    contactGroup.setPending(true);
                    try {
                        contactGroup.removeContact(contact);
                    } finally {
                        contactGroup.setPending(false);
                    }
                }
                ContactsManager contactsManager = this.store;
                if (contactsManager.listeners.isEmpty()) {
                    continue;
                }
                contactsManager.syncExecutor.execute(new ContactGroupNotifier(contactsManager, contact, contactGroup, 0));
            }
        }
    }

    public final boolean addMembership(Contact contact, ContactGroup contactGroup) {
        // The group's set is updated first, and pending blocks the background task; the in-memory
        // change stays even when a later step returns false.
        contactGroup.setPending(true);
        try {
            contactGroup.addContact(contact);
        } finally {
            contactGroup.setPending(false);
        }
        System.currentTimeMillis();
        ContentValues contentValues = new ContentValues(2);
        synchronized (contactGroup) {
            // A group without a row id cannot be referenced, so nothing is written and false is
            // returned.
            if (!contactGroup.hasRowId()) {
                return false;
            }
            contentValues.put("group_id", Long.valueOf(contactGroup.rowId));
        }
        synchronized (contact) {
            // A contact not yet stored is inserted under the database lock and registered with the
            // cache; if that insert fails, no membership row is written.
            if (!contact.hasRowId()) {
                ContactCache contactCache = this.contacts;
                boolean inserted;
                synchronized (contactCache.database) {
                    inserted = contactCache.database.insert(contact);
                }
                if (inserted) {
                    contactCache.registerContact(contact);
                }
                if (!inserted) {
                    return false;
                }
            }
            // Reads the contact's row id after any insert above.
            contentValues.put("contact_id", Long.valueOf(contact.rowId));
        }
        Uri insert = this.resolver.insert(this.uri, contentValues);
        // Success needs a returned URI whose trailing id is positive; a null URI or an id of 0
        // gives false.
        return (insert == null || ContentUris.parseId(insert) <= 0) ? false : true;
    }

    public final boolean removeMembership(Contact contact, ContactGroup contactGroup) {
        contactGroup.setPending(true);
        try {
            // As in addMembership, the in-memory removal happens first and is not undone when a
            // later check fails.
            contactGroup.removeContact(contact);
        } finally {
            contactGroup.setPending(false);
        }
        System.currentTimeMillis();
        long groupId;
        synchronized (contactGroup) {
            if (!contactGroup.hasRowId()) {
                return false;
            }
            groupId = contactGroup.rowId;
        }
        long contactId;
        synchronized (contact) {
            if (!contact.hasRowId()) {
                // If either side lacks a row id, no matching row can exist, so false is returned
                // without a delete.
                return false;
            }
            contactId = contact.rowId;
        }
        // True only when exactly one row matched both ids, e.g. contact 12 in group 3; no match,
        // or more than one matching row, gives false.
        return this.resolver.delete(this.uri, "(contact_id=?) AND (group_id=?)", new String[]{String.valueOf(contactId), String.valueOf(groupId)}) == 1;
    }
}
