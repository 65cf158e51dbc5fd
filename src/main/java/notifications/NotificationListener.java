/*
 * Callbacks for notification actions; IntentDispatcher calls the first two, and onReply also
 * receives a CharSequence.
 */
package notifications;

import android.content.Intent;

public interface NotificationListener {
    void onClearChat(Intent intent);
    void onMarkAsRead(Intent intent);
    void onReply(Intent intent, CharSequence charSequence);
}
