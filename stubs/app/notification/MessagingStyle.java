// Stand-in for androidx.core.app.NotificationCompat.MessagingStyle: the own person, the conversation and its messages.
package app.notification;

import java.util.ArrayList;

public class MessagingStyle {
    public final androidx.core.app.Person user;
    public CharSequence conversationTitle;
    public boolean isGroupConversation;
    public final ArrayList<Message2> messages = new ArrayList<>();

    public MessagingStyle(androidx.core.app.Person user) {
        this.user = user;
    }
}
