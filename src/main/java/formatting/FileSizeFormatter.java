package formatting;

import app.chat5.Conversation;

/**
 * Whether a chat can be picked in the chat list (a locked chat cannot).
 */
public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static boolean isEnabledFor(Conversation conversation) {
        return !conversation.isLocked();
    }

    /** The same check under the name the share list uses. */
    public static boolean isAvailable(Conversation conversation) {
        return isEnabledFor(conversation);
    }
}
