package app.callbacks;

import app.contacts4.ContactViewModel;

/**
 * Chat list listener of the contact screen: a change of the chats refreshes the screen's
 * contact state (its chat part).
 */
public final class ChatsListenerImpl implements Runnable {
    public final int kind;
    public final ContactViewModel viewModel;

    public ChatsListenerImpl(int kind, ContactViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.updateContact();
    }
}
