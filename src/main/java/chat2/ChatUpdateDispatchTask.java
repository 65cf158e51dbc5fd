/*
 * Runnable that tells every ConversationListener on a ChatManager about one message-level event
 * for a ChatController and Conversation pair: code 0 calls onMessageSent and any other code calls
 * onMessageRead. The listener collection is read when run() executes, not when the task is built,
 * so a listener added in between is included.
 */
package chat2;

import app.chat5.ConversationListener;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ChatUpdateDispatchTask implements Runnable {
    public final ChatManager context;
    public final ChatController chat;
    public final Conversation conversation;

    public final int type;

    /**
     * The ChatController argument is stored as chat and the Conversation argument as conversation;
     * i is the event code.
     */
    public ChatUpdateDispatchTask(ChatManager chatManager, ChatController conversation, Conversation message, int i) {
        this.type = i;
        this.context = chatManager;
        this.chat = conversation;
        this.conversation = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ChatManager chatManager = this.context;
                Iterator<ConversationListener> it = chatManager.listeners.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    it.next().onMessageSent(this.chat, this.conversation);
                }
                return;
            default:
                ChatManager chatManager2 = this.context;
                Iterator<ConversationListener> it2 = chatManager2.listeners.iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    it2.next().onMessageRead(this.chat, this.conversation);
                }
                return;
        }
    }
}
