/*
 * Backs a list of conversations. Callers fill items from outside, refresh sorts it with
 * DescendingCountComparator and notifies the list, and getView binds each conversation into a
 * recycled ChatListItemView. Whether a row accepts clicks comes from
 * FileSizeFormatter.isEnabledFor, while the row's drawn enabled state is set in getView.
 */
package app.chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.comparators.DescendingCountComparator;

import app.chat5.Conversation;
import app.chat5.Member;

import formatting.FileSizeFormatter;

import sorting.Categories;

import pl.pellefen.R;
import pl.pellefen.chat.share.ChatListItemView;

public final class ChatListAdapter extends BaseAdapter implements Refreshable {

    @NonNull
    public final LayoutInflater inflater;

    @NonNull
    public final ArrayList<Conversation> items = new ArrayList<>();

    public ChatListAdapter(@NonNull LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public final void refresh() {
        // Sorting comes before notification so that the list redraws in the new order.
        Categories.sort(items, DescendingCountComparator.INSTANCE);
        notifyDataSetChanged();
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        Conversation item = items.get(position);
        return FileSizeFormatter.isEnabledFor(item);
    }

    @NonNull
    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Conversation chat = items.get(position);

        ChatListItemView boundView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_merge_layout, parent, false);
            // There is only one view type, so any recycled convertView came from this same layout
            // and the cast holds.
            boundView = (ChatListItemView)convertView;
        } else {
            boundView = (ChatListItemView)convertView;
        }
        // Every view, new or recycled, goes through unbind before a new item is attached; a null
        // item returns the view right after that.
        boundView.unbind();

        if (chat == null) {
            return boundView;
        }
        boundView.boundItem = chat;
        boundView.store.addListener(boundView.unbindRunnable);
        // A synced conversation is bound directly. Otherwise the row shows the owner member and is
        // enabled only when that owner exists and is not blocked.
        if (chat.isSynced()) {
            boundView.bind(chat);
            return boundView;
        }
        boundView.onItemUpdated(boundView.boundModel = chat.getOwner());
        Member interlocutor = boundView.boundModel;
        boundView.setEnabled(interlocutor != null && !interlocutor.isBlocked());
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
        // Ids are positions, which matches hasStableIds returning false: the same conversation can
        // get a different id after refresh reorders items.
        return position;
    }

    @Override
    public final int getCount() {
        return items.size();
    }
}
