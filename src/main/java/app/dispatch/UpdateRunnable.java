// A changed chat field told to the chat listeners.
package app.dispatch;

import app.chat5.ConversationListener;
import app.chat5.ObservableStringMap;
import chat2.ChatManager;

public class UpdateRunnable implements Runnable {
    public final ChatManager manager;
    public final ObservableStringMap map;
    public final String key;
    public final String oldValue;
    public final String newValue;

    public UpdateRunnable(ChatManager manager, ObservableStringMap map, String key, String oldValue, String newValue) {
        this.manager = manager;
        this.map = map;
        this.key = key;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    @Override
    public void run() {
        // Each listener registered with the manager gets the map and the changed key but not the
        // old or new value. Every entry must be a ConversationListener, or the cast throws
        // ClassCastException.
        for (Object listener : manager.listeners) {
            ((ConversationListener) listener).onFieldChanged(map, key);
        }
    }
}
