/*
 * Backs a list of ContactChat rows. getView inflates a row layout only when no recycled view is
 * given, and keeps its two text views in a TwoTextViewHolder set as the view's tag. It then fills
 * in a name and a relative time; mode decides whether the chat title may stand in for the
 * contact's display name.
 */
package app.contacts;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import chat.ContactChat;

import pl.pellefen.R;

/**
 * The AOL search results (ContactChat items): a row shows the chat's interlocutor (or, in the
 * chats list, the chat's title) and the time of its last message.
 */
public final class SearchAdapter extends BaseAdapter {
    public final ArrayList items = new ArrayList();
    public final LayoutInflater inflater;
    public final Context context;
    public final ListMode mode;
    public String phrase;

    public SearchAdapter(Context context, ListMode mode) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mode = mode;
    }

    public final void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the chat's id, so items must hold only ContactChat objects or this cast
        // fails.
        return ((ContactChat) items.get(position)).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TwoTextViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.aol_chat_list_item, parent, false);
            holder = new TwoTextViewHolder(convertView.findViewById(R.id.aolChatsListShowName), convertView.findViewById(R.id.aolChatsListShowLastActivity));
            convertView.setTag(holder);
        } else {
            holder = (TwoTextViewHolder) convertView.getTag();
        }
        ContactChat chat = (ContactChat) items.get(position);
        // The title is tried only in CHATS mode; a null or empty title, or any other mode, falls
        // back to the contact's display name.
        CharSequence name = mode == ListMode.CHATS ? chat.getTitle() : null;
        holder.nameView.setText(name != null && name.length() > 0 ? name : chat.contact.getDisplayName(context.getResources()));
        // getRelativeTimeSpanString reads updatedAt as epoch milliseconds measured against now,
        // giving text such as "5 minutes ago".
        holder.statusView.setText(DateUtils.getRelativeTimeSpanString(chat.updatedAt));
        return convertView;
    }
}
