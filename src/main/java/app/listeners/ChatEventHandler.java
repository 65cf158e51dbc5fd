package app.listeners;

import android.os.Handler;
import android.os.Looper;

import app.chatlist.ContactsFragment;

/**
 * Chat list listener of the main lists screen: a change re-checks on the main thread whether
 * the lists can be shown.
 */
public final class ChatEventHandler implements Runnable {
    private final Handler main = new Handler(Looper.getMainLooper());
    public final int kind;
    public final ContactsFragment fragment;

    public ChatEventHandler(int kind, ContactsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        main.post(fragment::updateViewState);
    }
}
