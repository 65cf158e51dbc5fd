// Stand-in for androidx.core.app.NotificationCompat.MessagingStyle.Message.
package app.notification;

public class Message2 {
    /**
     * Exposed as public fields here; the library class offers getText, getTimestamp and getPerson
     * instead.
     */
    public final CharSequence text;
    public final long timestamp;
    public final androidx.core.app.Person person;

    public Message2(CharSequence text, long timestamp, androidx.core.app.Person person) {
        this.text = text;
        this.timestamp = timestamp;
        this.person = person;
    }
}
