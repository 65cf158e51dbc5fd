package tasks;

import pl.pellefen.chat.app.ChatActivity;
import pl.pellefen.chat.ui.MessageCache;

/**
 * Work a screen posts to the main thread. Kind 11: once ChatActivity is destroyed, its message
 * cache is emptied and marked destroyed, after the rows that were still unbinding have used it.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;

    public MainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        MessageCache cache = ((ChatActivity) target).messageCache;
        if (cache != null) {
            cache.clear();
            cache.destroyed = true;
        }
    }
}
