/*
 * Relays chat events to one of thirteen listeners: list rows, fragments, view models, a notifier,
 * a drawer activity and a notification view. The constructor pairs a numeric kind with a target,
 * and each handled callback switches on that kind and casts the target to the matching type. Most
 * branches first check that the event concerns the target's own chat, contact or message. They
 * then either call a refresh method directly or clear and re-send a Handler message, so a burst of
 * events collapses into one queued update. Kinds not listed in a callback's switch, and the
 * callbacks with empty bodies, ignore the event.
 */
package app.chat2;

import app.ui2.MainDrawerActivity;

import app.chat4.ChatFragment;
import app.chat4.MessageListAdapter;

import app.chatlist.ContactsFragment;
import app.chatlist.ListTab;

import app.ui3.ConferenceParticipantsFragment;

import app.contacts2.Contact;

import app.contacts4.ContactSyncCoroutine;
import app.contacts4.ContactViewModel;

import app.core.Checker;

import app.chat5.BodyPart;
import app.chat5.ConversationListener;
import app.chat5.ObservableStringMap;

import chat2.ChatController;
import chat2.ChatManager;
import chat2.ChatMessage;
import chat2.Conversation;
import chat2.ScheduledMessage;

import events.ProfileArchivedEvent;
import events.ProfileSelectedEvent;

import util.SafeEquals;

import kotlin.jvm.internal.Intrinsics;

import de.greenrobot.event.EventBus;

import interlocutorevents.ChatListModel;

import lifecycle.TaskSupport;

import coroutines.CoroutineLauncher;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import pl.pellefen.chat.share.ChatListItemView;
import pl.pellefen.chat.share.ContactListItemView;
import pl.pellefen.chat.ui.MessagePartView;
import pl.pellefen.notifications.ui.NotificationView;

/**
 * Forwards conversation callbacks to one of several targets; {@code kind} selects which target
 * type {@code target} holds and how each callback is handled.
 */
public final class ConversationListenerAdapter implements ConversationListener {
    /**
     * Fixed at construction. Going by the casts in the switches, 0 expects ConferenceShortcut, 1
     * ContactNotifier, 2 MainDrawerActivity, 3 ChatListItemView, 4 ContactsFragment, 5
     * ContactListItemView, 6 ChatFragment, 7 MessageListAdapter, 8 MessagePartView, 9
     * ChatListModel, 10 NotificationView, 11 ConferenceParticipantsFragment and 12
     * ContactViewModel.
     */
    public final int kind;
    /**
     * Must be an instance of the type that kind expects, or the first callback that handles that
     * kind throws ClassCastException at its cast.
     */
    public final Object target;

    /**
     * Nothing is validated here; a mismatched kind and target pair only fails later, inside a
     * callback.
     */
    public ConversationListenerAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * These contact callbacks, like the other empty bodies below, do nothing for every kind.
     */
    public final void onContactLeft(ChatController chat) {}

    public final void onContactJoined(ChatController chat) {}

    public final void onContactBlocked(ChatController chat) {}

    public final void onContactUnblocked(ChatController chat) {}

    public final void onContactRenamed(ChatController chat) {}

    @Override
    public void onMessageSent(ChatController chat, Conversation message) {
        // Kinds 0, 3, 5, 6 and 11 react to a sent message; any other kind returns at once.
        switch (kind) {
            case 0:
                ConferenceShortcut conferenceShortcut = (ConferenceShortcut) this.target;
                // The shortcut is refreshed only when the message was sent in the conference it
                // shows.
                if (chat.equals(conferenceShortcut.chat)) {
                    conferenceShortcut.scheduleUpdate();
                    return;
                }
                return;
            case 3:
                ChatListItemView chatListItemView = (ChatListItemView) this.target;
                // Unsynced chats are skipped, and so is a row now bound to a different chat.
                if (chat.isSynced() && SafeEquals.equal(chatListItemView.boundItem, chat)) {
                    Handler handler = chatListItemView.handler;
                    // Clearing pending what-3 messages before sending leaves at most one queued,
                    // so several sends before the handler runs yield one update carrying the
                    // latest chat.
                    handler.removeMessages(3);
                    handler.obtainMessage(3, chat).sendToTarget();
                    return;
                }
                return;
            case 5:
                ContactListItemView contactListItemView;
                if (chat.isSynced()) {
                    contactListItemView = (ContactListItemView) this.target;
                    // The row is bound to a contact rather than a chat, so the contact is looked
                    // up by the conference serial and compared with the bound one.
                    Contact contactImpl = contactListItemView.repository.getContactByConferenceId(chat.getSerial());
                    if (SafeEquals.equal(contactListItemView.boundContact, contactImpl)) {
                        Handler handler2 = contactListItemView.handler;
                        handler2.removeMessages(1);
                        handler2.obtainMessage(1, contactImpl).sendToTarget();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ChatFragment chatFragment = (ChatFragment) this.target;
                Handler handler3 = chatFragment.getTimerHandler();
                if (Intrinsics.areEqual(chatFragment.getViewModel().chat, chat)) {
                    // This removal drops only pending what-4 messages whose obj is this same
                    // message object, while the message sent next carries the chat as its obj.
                    handler3.removeMessages(4, message);
                    handler3.sendMessage(Message.obtain(handler3, 4, chat));
                    return;
                }
                return;
            case 11:
                // The fragment is matched by comparing the chat serial with its conference id.
                if (chat.getSerial() == ((ConferenceParticipantsFragment) this.target).getConferenceId()) {
                    Handler handler4 = ((ConferenceParticipantsFragment) this.target).handler;
                    handler4.removeMessages(5);
                    // On this handler a sent message uses what 5, a read message uses 4 and a
                    // removed chat uses 6.
                    handler4.sendEmptyMessage(5);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onMessageUpdated(ChatController chat, Conversation message) {}

    public final void onMessageEdited(ChatController chat, Conversation message) {}

    public final void onGroupChanged(ChatManager manager) {}

    @Override
    public void onListChanged(List chats) {
        // Only the list model reacts; the changed list itself is not read, and refresh() rebuilds
        // from the model's own state.
        switch (kind) {
            case 9:
                ((ChatListModel) this.target).refresh();
                return;
            default:
                return;
        }
    }

    @Override
    public void onStatusChanged(ChatManager manager) {
        switch (kind) {
            case 4:
                // Posts a coalesced what-1 refresh to the contacts fragment, with no payload.
                Handler handler = ((ContactsFragment) this.target).handler;
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
                return;
            case 9:
                ((ChatListModel) this.target).refresh();
                return;
            default:
                return;
        }
    }

    @Override
    public void onSync() {
        // Pairs with onVisibilityChanged(false): this branch sets syncing and posts
        // ProfileArchivedEvent, and that one clears syncing and posts ProfileSelectedEvent, both
        // carrying the model's profileId on the default EventBus.
        switch (kind) {
            case 9:
                ChatListModel chatListModel = (ChatListModel) this.target;
                chatListModel.syncing = true;
                long string = chatListModel.profileId;
                EventBus.getDefault().post(new ProfileArchivedEvent(string));
                return;
            default:
                return;
        }
    }

    /**
     * Nothing on sync completion clears syncing; only onVisibilityChanged(false) does.
     */
    public final void onSyncFinished() {}

    @Override
    public void onMessageReceived(Conversation message) {
        // Received messages arrive without a chat, so each branch tests membership through its own
        // reference.
        switch (kind) {
            case 0:
                ConferenceShortcut conferenceShortcut = (ConferenceShortcut) this.target;
                ChatController chatController = conferenceShortcut.chat;
                if (chatController.contains(message)) {
                    conferenceShortcut.scheduleUpdate();
                    return;
                }
                return;
            case 1:
                // The notifier matches on the message's numericValue against its contactId, then
                // hands off through postMessage with code 3.
                if (message.numericValue == ((ContactNotifier) this.target).contactId) {
                    ((ContactNotifier) this.target).postMessage(3, message);
                    return;
                }
                return;
            case 3:
                ChatListItemView chatListItemView = (ChatListItemView) this.target;
                // Unlike the sent and read paths, the row compares its boundModel with the message
                // itself and uses what 1.
                if (SafeEquals.equal(chatListItemView.boundModel, message)) {
                    Handler handler = chatListItemView.handler;
                    handler.removeMessages(1);
                    handler.obtainMessage(1, message).sendToTarget();
                    return;
                }
                return;
            case 6:
                ChatFragment chatFragment = (ChatFragment) this.target;
                Handler handler2 = chatFragment.getTimerHandler();
                // The view model's chat is cast to ChatController here, so any other type in that
                // field throws before the contains check.
                ChatController fragmentChat = (ChatController) chatFragment.getViewModel().chat;
                if (fragmentChat.contains(message)) {
                    handler2.removeMessages(2);
                    handler2.sendMessage(Message.obtain(handler2, 2, message));
                    return;
                }
                return;
            case 8:
                BodyPart bodyPart = ((MessagePartView) this.target).boundPart;
                // A null boundPart means the view currently shows nothing, so the event is
                // dropped.
                if (bodyPart != null) {
                    ChatMessage chatMessage = (ChatMessage) bodyPart;
                    // Matches when the sender of the bound part's parent equals the received
                    // message.
                    if (Intrinsics.areEqual(chatMessage.parent.sender, message)) {
                        ((MessagePartView) this.target).handler.removeMessages(2, message);
                        ((MessagePartView) this.target).handler.sendEmptyMessage(2);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                ((ChatListModel) this.target).refresh();
                return;
            case 12:
                ContactViewModel contactViewModel = (ContactViewModel) this.target;
                // Every received message launches its own ContactSyncCoroutine with that message;
                // nothing here collapses repeated launches.
                CoroutineLauncher.launch(TaskSupport.scopeOf(contactViewModel), null, null, new ContactSyncCoroutine(contactViewModel, message, null), 3);
                return;
            default:
                return;
        }
    }

    @Override
    public void onMessageRead(ChatController chat, Conversation message) {
        // Handles the same kinds and checks as onMessageSent. Kind 6 instead sends the message as
        // its obj, and kind 11 uses what 4 instead of 5.
        switch (kind) {
            case 0:
                ConferenceShortcut conferenceShortcut = (ConferenceShortcut) this.target;
                if (chat.equals(conferenceShortcut.chat)) {
                    conferenceShortcut.scheduleUpdate();
                    return;
                }
                return;
            case 3:
                ChatListItemView chatListItemView = (ChatListItemView) this.target;
                if (chat.isSynced() && SafeEquals.equal(chatListItemView.boundItem, chat)) {
                    Handler handler = chatListItemView.handler;
                    handler.removeMessages(3);
                    handler.obtainMessage(3, chat).sendToTarget();
                    return;
                }
                return;
            case 5:
                ContactListItemView contactListItemView;
                if (chat.isSynced()) {
                    contactListItemView = (ContactListItemView) this.target;
                    Contact contactImpl = contactListItemView.repository.getContactByConferenceId(chat.getSerial());
                    if (SafeEquals.equal(contactListItemView.boundContact, contactImpl)) {
                        Handler handler2 = contactListItemView.handler;
                        handler2.removeMessages(1);
                        handler2.obtainMessage(1, contactImpl).sendToTarget();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ChatFragment chatFragment = (ChatFragment) this.target;
                Handler handler3 = chatFragment.getTimerHandler();
                if (Intrinsics.areEqual(chatFragment.getViewModel().chat, chat)) {
                    handler3.removeMessages(4, message);
                    handler3.sendMessage(Message.obtain(handler3, 4, message));
                    return;
                }
                return;
            case 11:
                if (chat.getSerial() == ((ConferenceParticipantsFragment) this.target).getConferenceId()) {
                    Handler handler4 = ((ConferenceParticipantsFragment) this.target).handler;
                    handler4.removeMessages(4);
                    handler4.sendEmptyMessage(4);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onFieldChanged(ObservableStringMap map, String key) {
        // The key is not examined; any field change on the shortcut's conversation schedules an
        // update.
        switch (kind) {
            case 0:
                ConferenceShortcut conferenceShortcut = (ConferenceShortcut) this.target;
                // Compares the shortcut's chat with the conversation the changed map belongs to.
                if (Intrinsics.areEqual(conferenceShortcut.chat, map.conversation)) {
                    conferenceShortcut.scheduleUpdate();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdded(ChatController chat) {
        // For kind 10, adding the chat shown in the notification dialog hides it; onActivated
        // shows it. In both, updateReadState() runs after the visibility is set.
        switch (kind) {
            case 10:
                if (chat.equals(((NotificationView) this.target).getNotificationDialog())) {
                    ((NotificationView) this.target).setDialogVisible(false);
                    ((NotificationView) this.target).updateReadState();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivated(ChatController chat) {
        switch (kind) {
            case 10:
                // Same match as onAdded, but the dialog is made visible.
                if (chat.equals(((NotificationView) this.target).getNotificationDialog())) {
                    ((NotificationView) this.target).setDialogVisible(true);
                    ((NotificationView) this.target).updateReadState();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onRemoved(ChatController chat) {
        switch (kind) {
            // Removal, like unarchiving, posts what 2 with ListTab.CHATS as its obj; the removal
            // is keyed on that obj, so one pending refresh per tab remains.
            case 4:
                Handler handler = ((ContactsFragment) this.target).handler;
                ListTab listTab = ListTab.CHATS;
                handler.removeMessages(2, listTab);
                handler.obtainMessage(2, listTab).sendToTarget();
                return;
            case 6:
                ChatFragment chatFragment = (ChatFragment) this.target;
                Handler handler2 = chatFragment.getTimerHandler();
                if (Intrinsics.areEqual(chatFragment.getViewModel().chat, chat)) {
                    // Clears pending what-1 messages before sending one that carries the removed
                    // chat.
                    handler2.removeMessages(1);
                    handler2.sendMessage(Message.obtain(handler2, 1, chat));
                    return;
                }
                return;
            case 9:
                ((ChatListModel) this.target).refresh();
                return;
            case 11:
                // A participant fragment for the removed conference gets what 6.
                if (chat.getSerial() == ((ConferenceParticipantsFragment) this.target).getConferenceId()) {
                    Handler handler3 = ((ConferenceParticipantsFragment) this.target).handler;
                    handler3.removeMessages(6);
                    handler3.sendEmptyMessage(6);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onArchived(ChatController chat) {
        switch (kind) {
            case 2:
                // With an alert pending and the drawer container shown, the flag is cleared and
                // nothing is posted. In every other case (no alert, or drawer hidden)
                // drawerLauncher is posted through theme, and a pending alert flag stays true.
                if (chat.alertPending) {
                    ((MainDrawerActivity) this.target).getDrawerLayout();
                    if (Checker.isShown(((MainDrawerActivity) this.target).getDrawerContainer())) {
                        chat.setAlertPending(false);
                        return;
                    }
                }
                ((MainDrawerActivity) this.target).theme.post(((MainDrawerActivity) this.target).drawerLauncher);
                return;
            case 4:
                Handler handler = ((ContactsFragment) this.target).handler;
                ListTab listTab = ListTab.CHATS;
                handler.removeMessages(3, listTab);
                Message obtainMessage = handler.obtainMessage(3, listTab);
                // The 1000 ms delay restarts on each archive. Archives at 0 ms and 600 ms leave
                // one message firing at 1600 ms, because the second removeMessages cancels the
                // first.
                handler.sendMessageDelayed(obtainMessage, 1000L);
                return;
            case 6:
                ChatFragment chatFragment = (ChatFragment) this.target;
                Handler handler2 = chatFragment.getTimerHandler();
                if (Intrinsics.areEqual(chatFragment.getViewModel().chat, chat)) {
                    handler2.removeMessages(6);
                    // Message.obtain(handler, 6) carries no obj; the fragment reacts to the
                    // archive without receiving the chat.
                    handler2.sendMessage(Message.obtain(handler2, 6));
                    return;
                }
                return;
            case 9:
                ((ChatListModel) this.target).refresh();
                return;
            default:
                return;
        }
    }

    @Override
    public void onUnarchived(ChatController chat) {
        switch (kind) {
            case 4:
                Handler handler = ((ContactsFragment) this.target).handler;
                ListTab listTab = ListTab.CHATS;
                handler.removeMessages(2, listTab);
                handler.obtainMessage(2, listTab).sendToTarget();
                return;
            default:
                return;
        }
    }

    @Override
    public void onDeleted(ChatController chat) {
        switch (kind) {
            case 6:
                ChatFragment chatFragment = (ChatFragment) this.target;
                Handler handler = chatFragment.getTimerHandler();
                // The fragment is signalled only once the deleted chat reports no remaining
                // messages; deletions that leave messages are ignored.
                if (Intrinsics.areEqual(chatFragment.getViewModel().chat, chat) && !chat.hasMessages()) {
                    handler.removeMessages(6);
                    handler.sendMessage(Message.obtain(handler, 6));
                    return;
                }
                return;
            case 7:
                MessageListAdapter messageListAdapter = (MessageListAdapter) this.target;
                Handler handler2 = messageListAdapter.getHandler();
                // The adapter is matched on the conversation it displays and is sent an empty
                // what-1 message.
                if (Intrinsics.areEqual(messageListAdapter.getConversation(), chat)) {
                    handler2.removeMessages(1);
                    handler2.sendEmptyMessage(1);
                    return;
                }
                return;
            case 9:
                ((ChatListModel) this.target).refresh();
                return;
            default:
                return;
        }
    }

    /**
     * Message deletions are ignored for every kind.
     */
    public final void onMessageDeleted(Conversation message) {}

    @Override
    public void onEvent(ScheduledMessage event) {
        // Only a bound message part reacts to scheduled-message events.
        switch (kind) {
            case 8:
                BodyPart part = ((MessagePartView) target).boundPart;
                if (part != null) {
                    ChatMessage chatMessage = (ChatMessage) part;
                    // Matches when the bound part's parent message equals the event, then posts
                    // what 1, distinct from the what 2 used for received messages.
                    if (SafeEquals.equal(chatMessage.parent, event)) {
                        ((MessagePartView) target).handler.removeMessages(1);
                        ((MessagePartView) target).handler.sendEmptyMessage(1);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Room changes are ignored for every kind, even for parts bound to the affected message.
     */
    public final void onRoomChanged(ScheduledMessage event) {}

    public final void onContactTyping(ChatController chat) {}

    public final void onConnectionChanged(boolean connected) {}

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Only the list model reacts, and only when visibility becomes false; becoming visible
        // leaves syncing as it was.
        switch (kind) {
            case 9:
                ChatListModel chatListModel = (ChatListModel) this.target;
                if (!visible) {
                    // Clearing syncing before posting the event lets any handler of
                    // ProfileSelectedEvent see the model no longer syncing.
                    chatListModel.syncing = false;
                    long string = chatListModel.profileId;
                    EventBus.getDefault().post(new ProfileSelectedEvent(string));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
