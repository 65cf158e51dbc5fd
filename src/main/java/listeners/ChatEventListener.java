package listeners;

import android.os.Handler;
import android.os.Looper;

import app.chat4.ChatFragment;

/**
 * Chat event listener of the chat screen: an event in the chat refreshes the message list on the
 * main thread.
 */
public final class ChatEventListener implements Runnable {
    private final Handler main = new Handler(Looper.getMainLooper());
    public final int kind;
    public final ChatFragment fragment;

    public ChatEventListener(int kind, ChatFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        main.post(fragment::updateMessageList);
    }
}
