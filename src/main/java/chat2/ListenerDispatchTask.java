/*
 * Runnable that delivers one chat-level event about a ChatController to every ConversationListener
 * registered on a ChatManager, choosing the callback from an int code fixed at construction. The
 * listener collection is read only when run() executes, on whatever thread runs the task, so
 * listeners registered between creation and execution are included. It holds no lock and hands
 * each listener the same ChatController reference.
 */
package chat2;

import app.chat5.ConversationListener;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerDispatchTask implements Runnable {
    /**
     * Manager whose listener collection supplies the recipients at run time.
     */
    public final ChatManager context;
    public final ChatController chat;

    /**
     * Event code; it is final, so one task always sends exactly one kind of callback.
     */
    public final int type;

    /**
     * The ChatController is stored as chat and passed unchanged to each callback; i is the event
     * code.
     */
    public ListenerDispatchTask(ChatManager chatManager, ChatController conversation, int i) {
        this.type = i;
        this.context = chatManager;
        this.chat = conversation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes are 0 state changed (onArchived: its unread count), 1 unarchived, 2 removed, 3 history
        // changed (onDeleted: a message added, the history cleared or the chat deleted) and 4 added. Any
        // other value sends onActivated. If a listener throws, the listeners after it are not called.
        switch (this.type) {
            case 0:
                ChatManager chatManager = this.context;
                Iterator<ConversationListener> it = chatManager.listeners.iterator();
                // checkNotNullExpressionValue throws a NullPointerException naming iterator(...)
                // if the collection returns null.
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    // Listeners are called one by one in the collection's iteration order.
                    it.next().onArchived(this.chat);
                }
                return;
            case 1:
                ChatManager chatManager2 = this.context;
                Iterator<ConversationListener> it2 = chatManager2.listeners.iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    it2.next().onUnarchived(this.chat);
                }
                return;
            case 2:
                ChatManager chatManager3 = this.context;
                Iterator<ConversationListener> it3 = chatManager3.listeners.iterator();
                Intrinsics.checkNotNullExpressionValue(it3, "iterator(...)");
                while (it3.hasNext()) {
                    it3.next().onRemoved(this.chat);
                }
                return;
            case 3:
                ChatManager chatManager4 = this.context;
                Iterator<ConversationListener> it4 = chatManager4.listeners.iterator();
                Intrinsics.checkNotNullExpressionValue(it4, "iterator(...)");
                while (it4.hasNext()) {
                    it4.next().onDeleted(this.chat);
                }
                return;
            case 4:
                ChatManager chatManager5 = this.context;
                Iterator<ConversationListener> it5 = chatManager5.listeners.iterator();
                Intrinsics.checkNotNullExpressionValue(it5, "iterator(...)");
                while (it5.hasNext()) {
                    it5.next().onAdded(this.chat);
                }
                return;
            // The default branch also covers negative codes; for example, -1 activates the chat.
            default:
                ChatManager chatManager6 = this.context;
                Iterator<ConversationListener> it6 = chatManager6.listeners.iterator();
                Intrinsics.checkNotNullExpressionValue(it6, "iterator(...)");
                while (it6.hasNext()) {
                    it6.next().onActivated(this.chat);
                }
                return;
        }
    }
}
