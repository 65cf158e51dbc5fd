/*
 * Callback contract for conversation-level changes: additions, sent, received and read messages,
 * scheduled events, activation, archiving, removal and deletion, sync, reordering of the list,
 * visibility and manager status. Most callbacks carry the affected ChatController; onFieldChanged
 * instead carries an ObservableStringMap and the key that changed.
 */
package app.chat5;

import java.util.List;

import chat2.ChatController;
import chat2.ChatManager;
import chat2.Conversation;
import chat2.ScheduledMessage;

public interface ConversationListener {
    void onAdded(ChatController evt);
    void onMessageSent(ChatController session, Conversation event);
    void onEvent(ScheduledMessage msg);
    void onMessageRead(ChatController session, Conversation event);
    void onMessageReceived(Conversation msg);

    void onSync();

    void onActivated(ChatController order);

    void onDeleted(ChatController conversation);
    void onArchived(ChatController conversation);
    void onUnarchived(ChatController conversation);
    void onRemoved(ChatController conversation);
    void onFieldChanged(ObservableStringMap what, String key);
    void onStatusChanged(ChatManager status);
    void onVisibilityChanged(boolean visible);

    void onListChanged(List order);
}
