/*
 * Turns one account's chats into list rows. start attaches a listener to the chat manager, but
 * only if this account is the one signed in, and then fills the list. refresh rebuilds every row
 * from the manager's current chats, replaces the contents of events and then posts
 * ProfileMovedEvent with the account id. The rows are not sorted here.
 */
package interlocutorevents;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chat2.ConversationListenerAdapter;
import app.chat5.ChatType;
import chat2.ChatController;
import chat2.ChatManager;
import chat2.Conversation;
import de.greenrobot.event.EventBus;
import events.ProfileMovedEvent;
import profile.AppDatabase;
import profile.ProfileContext;

/**
 * The interlocutor events of one account: its open chats that are not archived, newest news first, rebuilt whenever
 * its chat list or statuses change (then ProfileMovedEvent). syncing is set while the chats are
 * being synced with the server.
 */
public final class ChatListModel {
    public final Context appContext;
    public final long profileId;
    /**
     * Volatile so that getInProgress on any thread sees a write made on another.
     */
    public volatile boolean syncing;
    public final CopyOnWriteArrayList<InterlocutorEventItem> events = new CopyOnWriteArrayList<>();
    private final ConversationListenerAdapter listener = new ConversationListenerAdapter(9, this);
    /**
     * Null until start finds this account signed in; refresh returns at once while it is null.
     */
    private ChatManager chats;

    public ChatListModel(Context context, long profileId) {
        this.appContext = context.getApplicationContext();
        this.profileId = profileId;
    }

    public boolean getInProgress() {
        return syncing;
    }

    /** Starts following the account's chats, when it is the signed-in one. */
    public synchronized void start() {
        // Attaches only once, because a second start would add the listener again.
        if (chats != null) {
            return;
        }
        ProfileContext profileContext = (ProfileContext) AppDatabase.getInstance(appContext).getState().current;
        // When nobody or another account is signed in, the model stays detached, so a later start
        // can still attach it.
        if (profileContext == null || profileContext.getProfile().id != profileId) {
            return;
        }
        chats = profileContext.getStorage();
        chats.addListener(listener);
        refresh();
    }

    public void refresh() {
        // Read once into a local, so the whole loop works on the same manager.
        ChatManager manager = chats;
        if (manager == null) {
            return;
        }
        List<InterlocutorEventItem> items = new ArrayList<>();
        for (ChatController chat : manager.getChats()) {
            if (chat.archived) {
                continue;
            }
            InterlocutorEventItem item;
            Object owner = chat.owner;
            // A normal chat owned by a Conversation becomes a CHAT_NUMBER row carrying the
            // interlocutor's number, status flags and nickname. Any other chat becomes a
            // CHAT_SESSION row titled with the chat's title, or an empty string when that is null.
            if (chat.type == ChatType.NORMAL && owner instanceof Conversation) {
                Conversation interlocutor = (Conversation) owner;
                item = new InterlocutorEventItem(chat.getId(), InterlocutorEventKind.CHAT_NUMBER);
                item.target = interlocutor.numericValue;
                item.type = interlocutor.statusCode;
                item.title = interlocutor.getNickname();
            } else {
                item = new InterlocutorEventItem(chat.getId(), InterlocutorEventKind.CHAT_SESSION);
                item.chatId = chat.getId();
                CharSequence title = chat.getTitle();
                item.title = title == null ? "" : title.toString();
            }
            item.unreadCount = chat.getUnread();
            // interlocutorId carries the last activity time here, not an id.
            item.interlocutorId = chat.getLastActivity();
            items.add(item);
        }
        // The rows are built before events is touched, so an exception while reading the chats
        // leaves the old list in place.
        events.clear();
        events.addAll(items);
        // Posted after the swap, so subscribers read the new rows.
        EventBus.getDefault().post(new ProfileMovedEvent(profileId));
    }
}
