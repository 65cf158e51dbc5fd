package app.listeners;

import app.chatlist.ContactsFragment;

/**
 * Chat list listener of the main lists screen (the conversation listener adapter's kind 4: status
 * changes and list changes reach the screen's handler).
 */
public final class ChatEventHandler extends ConversationListenerDelegate {
    public final int kind;
    public final ContactsFragment fragment;

    public ChatEventHandler(int kind, ContactsFragment fragment) {
        super(kind, fragment);
        this.kind = kind;
        this.fragment = fragment;
    }
}
