package app.list;

import app.collections.IndexedMap;
import app.collections.ItemMap;

/**
 * A profile's chat list (older form of interlocutorevents.ChatListModel): chat rows by chat id and
 * notification rows by key, swapped together under lock. pendingSelection asks for a
 * ProfileSelectedEvent after the next refresh while the chats are not syncing.
 */
public final class ChatListModel {
    public final ChatListStore store;
    public final long profileId;
    public final Object lock = new Object();
    public IndexedMap chatItems = new IndexedMap(0);
    public ItemMap notificationItems = new ItemMap(0);
    public volatile boolean pendingSelection;

    public ChatListModel(ChatListStore store, long profileId) {
        this.store = store;
        this.profileId = profileId;
    }
}
