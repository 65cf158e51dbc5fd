package timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import app.chat4.ChatFragment;

/**
 * The chat screen's main-thread handler: chat events and timers post codes here. 1 the chat was
 * removed and 6 archived or deleted (the screen closes), 2 a message arrived and 4 one was sent or
 * read (the list reloads), 7 the blocked notice expired, 8 the periodic refresh, 11 the check of an
 * anonymous interlocutor.
 */
public final class ChatTimerHandler extends Handler {
    final WeakReference<ChatFragment> fragment;

    public ChatTimerHandler(ChatFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        ChatFragment fragment = this.fragment.get();
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        switch (msg.what) {
            case 1:
            case 6:
                fragment.closeActivity(true);
                return;
            case 2:
            case 4:
            case 8:
                fragment.getChatViewModel().reload();
                fragment.updateUnreadBadge();
                return;
            case 7:
                fragment.updateMessageList();
                return;
            case 11:
                fragment.scheduleAnonymousCheck();
                return;
            default:
                super.handleMessage(msg);
        }
    }
}
