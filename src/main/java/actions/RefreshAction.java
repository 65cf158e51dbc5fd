package actions;

import pl.pellefen.chats.share.ChatListItemView;
import pl.pellefen.chats.share.ContactListItemView;

/**
 * Chat list listener of a share row: asks the row's handler to rebind it on the main thread.
 */
public final class RefreshAction implements Runnable {
    public final int kind;
    public final Object view;

    public RefreshAction(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        if (view instanceof ChatListItemView) {
            ((ChatListItemView) view).messageHandler.sendEmptyMessage(1);
        } else {
            ((ContactListItemView) view).messageHandler.sendEmptyMessage(1);
        }
    }
}
