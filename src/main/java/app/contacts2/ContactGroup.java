/*
 * Holds one contact group (its name, type, expanded flag, provider row and member contacts) and
 * pushes edits out. Each setter changes a field and marks it changed. Only while the group is live
 * (deleted set and pending clear) does the setter also queue a provider write on the group loader
 * and a change notice through scheduleSync. Loaders raise pending while filling a group from a
 * cursor, so loading never writes back. Membership edits follow the same gate, with a background
 * task on the membership loader.
 */
package app.contacts2;

import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;

import app.concurrent.CallbackFuture;
import app.contacts3.ProviderContract;
import app.support.ActionNames;
import app.swipe.DeferredRunnable;

import com.google.android.gms.internal.measurement.u2;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

public final class ContactGroup extends DataRecord {
    public String name;
    /**
     * Thread-safe set of member contacts; add and remove report whether the set changed, and that
     * result gates the background tasks below.
     */
    public final CopyOnWriteArraySet contacts = new CopyOnWriteArraySet();
    public boolean expanded = false;
    /**
     * Stays -1 until a loader copies the provider's gid column in; any default name built from it
     * uses whatever value it holds at that moment.
     */
    public long remoteId = -1;
    public String type = "custom";

    public ContactGroup(ContactsManager contactsManager, Long id) {
        super(contactsManager, id);
        String normalized = ActionNames.normalize("");
        // The normalized empty string is used if non-empty; otherwise a default is built by u2.i
        // from remoteId, which is still -1 here. setName later replaces it.
        this.name = normalized.length() == 0 ? u2.i(this.remoteId, "Grupa #") : normalized;
    }

    @Override
    public final synchronized Uri getUri() {
        // Without a row id there is no provider row to address, so callers get null; otherwise the
        // row id is appended to the account's groups URI.
        if (!hasRowId()) {
            return null;
        }
        return ContentUris.withAppendedId(ProviderContract.groupsUri(this.store.account.id), this.rowId);
    }

    @Override
    public final synchronized ContentValues toContentValues() {
        ContentValues contentValues;
        contentValues = new ContentValues(3);
        contentValues.put("type", this.type);
        contentValues.put("name", this.name);
        // Stored as integer 1 or 0; loaders read it back as expanded when the column is non-zero.
        contentValues.put("expanded", Integer.valueOf(this.expanded ? 1 : 0));
        return contentValues;
    }

    @Override
    public final synchronized boolean isValid() {
        // Both the type and the name must be non-empty.
        return this.type.length() > 0 && this.name.length() > 0;
    }

    public final void addContact(Contact contact) {
        // A duplicate add returns false and does nothing. A real add on a live group queues a
        // ContactPhotoTask in mode 0 on the membership loader, unless that loader is closed.
        if (this.contacts.add(contact) && this.deleted && !this.pending) {
            ContactsManager contactsManager = this.store;
            contactsManager.checkInitialized();
            MembershipLoader membershipLoader = contactsManager.photoStore;
            if (!membershipLoader.closed) {
                membershipLoader.scheduler.execute(new CallbackFuture(new ContactPhotoTask(membershipLoader, contact, this, 0)));
            }
        }
    }

    /**
     * Notifies only when consumeChanged reports a pending change, so edits made while pending
     * collapse into one GroupNotifier in mode 1 when a loader calls this afterwards; with no
     * listeners nothing is queued.
     */
    public final void scheduleSync() {
        if (consumeChanged()) {
            ContactsManager contactsManager = this.store;
            if (!contactsManager.listeners.isEmpty()) {
                contactsManager.syncExecutor.execute(new GroupNotifier(contactsManager, this, 1));
            }
        }
    }

    public final void removeContact(Contact contact) {
        // Mirror of addContact: removing an absent contact does nothing, and a real removal on a
        // live group queues ContactPhotoTask in mode 1.
        if (this.contacts.remove(contact) && this.deleted && !this.pending) {
            ContactsManager contactsManager = this.store;
            contactsManager.checkInitialized();
            MembershipLoader membershipLoader = contactsManager.photoStore;
            if (!membershipLoader.closed) {
                membershipLoader.scheduler.execute(new CallbackFuture(new ContactPhotoTask(membershipLoader, contact, this, 1)));
            }
        }
    }

    public final synchronized void setExpanded(boolean expanded) {
        // An unchanged value returns early, so no write or notice is queued.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            markChanged();
            if (this.deleted && !this.pending) {
                scheduleSync();
                ContactsManager contactsManager = this.store;
                contactsManager.checkInitialized();
                ObserverBase observerBase = contactsManager.groupCache;
                if (!observerBase.closed) {
                    // The group cache gets a DeferredRunnable carrying the new value; it is
                    // skipped once that cache is closed.
                    observerBase.scheduler.execute(new DeferredRunnable(observerBase, expanded, this, 1));
                }
            }
        }
    }

    public final synchronized void setName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String normalized = ActionNames.normalize(value);
        // An empty normalized name falls back to "Grupa #" plus remoteId, so remoteId 42 gives
        // "Grupa #42" and an unset id gives "Grupa #-1".
        if (normalized.length() == 0) {
            normalized = "Grupa #" + this.remoteId;
        }
        // The comparison uses the normalized form, so input that normalizes to the current name is
        // a no-op.
        if (!Intrinsics.areEqual(this.name, normalized)) {
            this.name = normalized;
            markChanged();
            if (this.deleted && !this.pending) {
                scheduleSync();
                ContactsManager contactsManager = this.store;
                Intrinsics.checkNotNullParameter(normalized, "name");
                contactsManager.checkInitialized();
                GroupLoader groupLoader = contactsManager.groupCache;
                if (!groupLoader.closed) {
                    // Mode 1 makes GroupUpdateTask write the name column only.
                    groupLoader.scheduler.execute(new GroupUpdateTask(groupLoader, this, normalized, 1));
                }
            }
        }
    }

    public final synchronized void setType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Unlike the name, the type is stored exactly as given, with no normalizing or fallback.
        if (!Intrinsics.areEqual(this.type, value)) {
            this.type = value;
            markChanged();
            if (this.deleted && !this.pending) {
                scheduleSync();
                ContactsManager contactsManager = this.store;
                contactsManager.checkInitialized();
                GroupLoader groupLoader = contactsManager.groupCache;
                if (!groupLoader.closed) {
                    // Mode 0 makes GroupUpdateTask write the type column only.
                    groupLoader.scheduler.execute(new GroupUpdateTask(groupLoader, this, value, 0));
                }
            }
        }
    }
}
