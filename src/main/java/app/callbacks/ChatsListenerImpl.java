package app.callbacks;

import app.contacts4.ContactViewModel;
import app.listeners.ConversationListenerDelegate;

/**
 * Chat list listener of the contact screen (the conversation listener adapter's kind 12: a
 * received message starts the screen's contact sync).
 */
public final class ChatsListenerImpl extends ConversationListenerDelegate {
    public final int kind;
    public final ContactViewModel viewModel;

    public ChatsListenerImpl(int kind, ContactViewModel viewModel) {
        super(kind, viewModel);
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
