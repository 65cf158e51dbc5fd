package chat2;

import app.session.AccountSessionManager;

/**
 * Shared base for participants. It starts enabled, and dispatchChange sends nothing while it is
 * disabled.
 */
public abstract class ConversationBase {
    public volatile boolean enabled;
    public final AccountSessionManager ggService;
    public final ChatManager context;

    public ConversationBase(ChatManager chatManager) {
        this.context = chatManager;
        // The session holder is captured once at construction.
        this.ggService = chatManager.ggServiceHolder;
        this.enabled = true;
    }
}
