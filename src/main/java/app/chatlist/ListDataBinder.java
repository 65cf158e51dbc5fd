/*
 * Passes a freshly loaded list to the adapter that matches the tab. It sets the placeholder's
 * visibility, replaces the adapter's items and, when there is anything to show, sorts them through
 * refresh. The adapter given to the constructor must be a ChatListAdapter for CHATS and a
 * ContactListAdapter for CONTACTS, or the casts in setItems throw.
 */
package app.chatlist;

import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.contacts2.Contact;

import app.chat5.Conversation;

import app.concurrent.HttpException;

import views.PlaceholderView;

public final class ListDataBinder {

    @NonNull
    public final ListTab tab;

    @NonNull
    public final PlaceholderView placeholder;

    @NonNull
    public final BaseAdapter adapter;

    public ListDataBinder(@NonNull ListTab tab, @NonNull PlaceholderView placeholder, @NonNull BaseAdapter adapter) {
        this.tab = tab;
        this.placeholder = placeholder;
        this.adapter = adapter;
    }

    public final void setItems(@Nullable ArrayList<?> items) {
        // A null list and an empty list are treated alike: both give hasItems false.
        boolean hasItems = items != null && !items.isEmpty();
        placeholder.setVisible(hasItems);
        switch (tab) {
            case CHATS: {
                ChatListAdapter chatListAdapter = (ChatListAdapter)adapter;
                ArrayList<Conversation> chatListItems = chatListAdapter.items;
                // Items are cleared first, so a null or empty input leaves the adapter empty. That
                // branch only notifies, since there is nothing to sort.
                chatListItems.clear();
                if (items != null && !items.isEmpty()) {
                    //noinspection unchecked
                    chatListItems.addAll((ArrayList<Conversation>)items);
                    chatListAdapter.refresh();
                } else {
                    chatListAdapter.notifyDataSetChanged();
                }
                break;
            }
            case CONTACTS: {
                ContactListAdapter contactListAdapter = (ContactListAdapter)adapter;
                ArrayList<Contact> contactListItems = contactListAdapter.items;
                contactListItems.clear();
                if (items != null && !items.isEmpty()) {
                    //noinspection unchecked
                    contactListItems.addAll((ArrayList<Contact>)items);
                    contactListAdapter.refresh();
                } else {
                    contactListAdapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                // Any tab value other than the two handled above ends here with an exception.
                throw new HttpException();
            }
        }
    }
}
