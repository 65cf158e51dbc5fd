package callbacks;

import pl.pellefen.chats.share.ChatListItemView;
import pl.pellefen.chats.share.ContactListItemView;

/**
 * Contact list listener of a share row: asks the row's handler to refresh its contact part.
 */
public final class UpdateCallback implements Runnable {
    public final int kind;
    public final Object view;

    public UpdateCallback(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        if (view instanceof ChatListItemView) {
            ((ChatListItemView) view).messageHandler.sendEmptyMessage(2);
        } else {
            ((ContactListItemView) view).messageHandler.sendEmptyMessage(1);
        }
    }
}
