package tasks;

import app.chat5.ConversationListener;
import chat2.ChatManager;
import chat2.Conversation;

/**
 * Tells the chat manager's listeners, on its event executor, that a participant changed
 * (kind 5: status, name or contact of the participant).
 */
public final class ChatDispatchTask implements Runnable {
    public final int kind;
    public final ChatManager manager;
    public final Conversation participant;

    public ChatDispatchTask(int kind, ChatManager manager, Conversation participant) {
        this.kind = kind;
        this.manager = manager;
        this.participant = participant;
    }

    @Override
    public void run() {
        if (this.kind != 5 || this.manager.closed) {
            return;
        }
        for (ConversationListener listener : this.manager.listeners) {
            listener.onMessageReceived(this.participant);
        }
    }
}
