// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle.
package app.notification;

public class BigTextStyle extends notification.ExpandedTextStyle {
    public BigTextStyle(int kind) {
        super(kind);
    }
}
