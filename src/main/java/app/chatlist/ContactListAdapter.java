/*
 * Backs a list of contacts. Callers fill items from outside, refresh sorts it with the shared
 * SortComparator, and getView binds each contact into a recycled ContactListItemView and registers
 * the view's runnables with the contact and chat stores. isEnabled and getView apply the same
 * rule, so a row that refuses clicks is also drawn disabled.
 */
package app.chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import chat2.ChatController;
import chat2.ChatManager;

import app.contacts2.Contact;

import profile.ProfileHolder;

import app.sort.SortComparator;

import sorting.Categories;

import pl.pellefen.R;
import pl.pellefen.chat.share.ContactListItemView;

public final class ContactListAdapter extends BaseAdapter implements Refreshable {

    @NonNull
    public final ChatManager store;
    @NonNull
    public final LayoutInflater inflater;
    @NonNull
    public final SortComparator sorter;

    @NonNull
    public final ArrayList<Contact> items = new ArrayList<>();

    public ContactListAdapter(@NonNull LayoutInflater inflater) {
        this.inflater = inflater;
        this.sorter = SortComparator.getInstance();

        // The inflater's context must implement ProfileHolder, or this cast throws
        // ClassCastException.
        this.store = ((ProfileHolder)inflater.getContext()).getProfileContext().getStorage();
    }

    @Override
    public final void refresh() {
        Categories.sort(items, sorter);
        notifyDataSetChanged();
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        Contact item = items.get(position);
        // Conference contacts are enabled only when their chat is found with more than one
        // message. Other contacts must not be ignored and must have a GG number. For example, an
        // ignored contact that has a number is disabled, and so is a conference whose chat holds
        // one message.
        if (item.hasConferenceId()) {
            ChatController chat = store.findChatById(item.conferenceId);
            return chat != null && chat.getMessages().size() > 1;
        }
        // Touches the item view class so that its static state is initialized
        int viewState = ContactListItemView.DEFAULT_STATE;
        return !item.ignored && item.hasGgNumber();
    }

    @NonNull
    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Contact contact = items.get(position);
        ContactListItemView boundView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_contact_merge_layout, parent, false);
            boundView = (ContactListItemView)convertView;
        } else {
            boundView = (ContactListItemView)convertView;
        }
        // unbind runs on every view before a new contact is set; a null contact returns the view
        // with nothing else done.
        boundView.unbind();

        if (contact == null) {
            return boundView;
        }
        boundView.boundContact = contact;
        // Both registrations happen before bind runs: the bind runnable goes to the contact
        // repository and the unbind runnable to the chat store.
        boundView.repository.addListener(boundView.bindRunnable);
        boundView.store.addListener(boundView.unbindRunnable);
        boundView.bind(contact);
        if (contact.hasConferenceId()) {
            ChatController chat = boundView.store.findChatById(contact.conferenceId);
            boundView.setEnabled(chat != null && chat.getMessages().size() > 1);
            return boundView;
        }
        boundView.setEnabled(!contact.ignored && contact.hasGgNumber());
        return boundView;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getCount() {
        return items.size();
    }
}
