package handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import pl.pellefen.chats.share.ChatListItemView;

/**
 * Rebinds a chat share row on the main thread: 1 rebinds the chat, 2 its details.
 */
public final class ChatItemHandler extends Handler {
    public final ChatListItemView view;

    public ChatItemHandler(ChatListItemView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message message) {
        if (!view.isBound()) return;
        if (message.what == 1) {
            view.bindItem(view.boundObject);
        } else if (message.what == 2) {
            view.updateBinding(view.boundItem);
        }
    }
}
