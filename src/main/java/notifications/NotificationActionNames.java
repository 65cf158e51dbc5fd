/*
 * Holds the action strings for clear, mark-read and reply intents, and a constant flag read by
 * ContactChangeCoroutine's avatar branch.
 */
package notifications;

import app.support.ActionNames;

public abstract class NotificationActionNames {
    public static final String CLEAR_CHAT_ACTION = ActionNames.actionName("CLEAR_CHAT_NOTIFICATIONS");
    public static final boolean enabled = true;
    public static final String MARK_AS_READ_ACTION = ActionNames.actionName("MARK_AS_READ");
    public static final String REPLY_ACTION = ActionNames.actionName("REPLY");
}
