/*
 * A list adapter that shows contacts from a ContactsManager as contact card views. It keeps a
 * synchronized list for display order and a HashSet for fast membership checks. reloadContacts
 * rebuilds the content either from a sorted copy of all contacts, when filtered is set, or from
 * the group contacts otherwise. setItems swaps both collections under the adapter lock and then
 * messages the handler. Change events from ContactsAdapterListener either post refreshTask or are
 * queued in the pending queues, and reloadContacts clears those queues and any waiting handler
 * messages before it rebuilds.
 */
package contactlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import collections.ListSorter;

import app.contacts2.Contact;

import app.contacts2.ContactsManager;

import app.dispatch.TaskRunner;

import app.timing.MainThreadHandler;

import app.widget.MessageHandler;

import pl.pellefen.R;

import pl.pellefen.contactslist.ContactView;

public final class ContactsAdapter extends BaseAdapter {
    public final ContactsManager dataSource;
    public final MessageHandler handler;
    public final ContactsAdapterListener listener;
    /**
     * Mirrors items so that containsItem is a hash lookup instead of a list scan; setItems keeps
     * the two in step.
     */
    public final HashSet itemSet;
    public final List items;
    public long lastSeen = Long.MAX_VALUE;
    public final MainThreadHandler formatter = MainThreadHandler.INSTANCE;
    /**
     * These three queues hold changes recorded by ContactsAdapterListener, and reloadContacts
     * empties all of them.
     */
    public final ConcurrentLinkedQueue pendingAdds = new ConcurrentLinkedQueue();
    public final ConcurrentLinkedQueue pendingRemovals = new ConcurrentLinkedQueue();
    public final ConcurrentLinkedQueue pendingUpdates = new ConcurrentLinkedQueue();
    /**
     * This task is posted through formatter by scheduleRefresh.
     */
    public final TaskRunner refreshTask = new TaskRunner(11, this);
    public final LayoutInflater inflater;
    public final Comparator comparator;
    /**
     * When true, added and removed contacts are queued instead of causing a full refresh, and
     * group events are ignored.
     */
    public boolean filtered = false;
    public boolean updating;

    public ContactsAdapter(Context context, ContactsManager contactsManager, Comparator comparator) {
        List synchronizedList = Collections.synchronizedList(new ArrayList());
        this.items = synchronizedList;
        this.itemSet = new HashSet();
        this.inflater = LayoutInflater.from(context);
        // updating stays true until the comparator has been set inside the lock, and is cleared
        // there.
        setUpdating(true);
        this.dataSource = contactsManager;
        this.handler = new MessageHandler(this);
        this.listener = new ContactsAdapterListener(this);
        synchronized (this) {
            this.comparator = comparator;
            setUpdating(false);
        }
    }

    /**
     * Synchronized like setItems, so a check never sees the set half cleared.
     */
    public final synchronized boolean containsItem(Contact contact) {
        return this.itemSet.contains(contact);
    }

    @Override // android.widget.BaseAdapter, android.widget.ListAdapter
    public final boolean areAllItemsEnabled() {
        return true;
    }

    /**
     * Posts the task instead of running it, so the refresh happens later on the handler's thread,
     * not inside the caller.
     */
    public final void scheduleRefresh() {
        this.formatter.post(this.refreshTask);
    }

    public final void reloadContacts() {
        // Drops queued messages first, so an earlier incremental update cannot be handled after
        // the full reload.
        this.handler.removeCallbacksAndMessages(null);
        this.pendingAdds.clear();
        this.pendingRemovals.clear();
        this.pendingUpdates.clear();
        if (this.filtered) {
            // The contacts are copied into a new ArrayList before sorting, so the manager's own
            // collection is not reordered.
            this.dataSource.checkInitialized();
            ArrayList arrayList = new ArrayList(this.dataSource.getContacts2());
            Collections.sort(arrayList, this.comparator);
            setItems(arrayList);
        } else {
            // Group contacts are used in the order they are returned, without sorting.
            setItems(this.dataSource.collectGroupContacts());
        }
        // Called after setItems, so the list view reads the new count.
        notifyDataSetChanged();
    }

    public final void setItems(AbstractCollection abstractCollection) {
        synchronized (this) {
            this.items.clear();
            this.itemSet.clear();
            List list = this.items;
            // Appending at index size right after clear keeps the given order; a collection with
            // duplicates, such as A, B, A, keeps all three in items while itemSet holds two
            // entries.
            list.addAll(list.size(), abstractCollection);
            this.itemSet.addAll(abstractCollection);
            // Message 2 is sent while the lock is still held, once both collections match.
            this.handler.sendEmptyMessage(2);
        }
    }

    public final synchronized void setUpdating(boolean z) {
        this.updating = z;
    }

    @Override // android.widget.Adapter
    public final synchronized int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        Contact contact;
        synchronized (this) {
            // The lock keeps this read consistent with setItems; an index past the end throws as
            // List.get does.
            contact = (Contact) this.items.get(i);
        }
        return contact;
    }

    @Override // android.widget.Adapter
    public final synchronized long getItemId(int i) {
        // Ids are row ids, but hasStableIds returns false, so the list view does not rely on them
        // across changes.
        return ((Contact) this.items.get(i)).rowId;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ContactView contactView;
        // A recycled view of any other type is ignored and a new contact card is inflated.
        if (view == null || !(view instanceof ContactView)) {
            contactView = (ContactView) this.inflater.inflate(R.layout.contact_card, viewGroup, false);
        } else {
            contactView = (ContactView) view;
        }
        Contact contact;
        synchronized (this) {
            contact = (Contact) this.items.get(i);
        }
        // If the view has no binder it is returned untouched; with a binder it is reset, and
        // filled only when the contact is non-null.
        if (contactView.binder != null) {
            contactView.reset();
            if (contact != null) {
                contactView.contact = contact;
                contactView.binder.addListener(contactView.listener);
                contactView.bind();
                return contactView;
            }
        }
        return contactView;
    }

    @Override // android.widget.BaseAdapter, android.widget.ListAdapter
    public final int getViewTypeCount() {
        return 1;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final boolean hasStableIds() {
        return false;
    }
}
