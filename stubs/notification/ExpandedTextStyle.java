// Stands in for androidx.core.app.NotificationCompat.BigTextStyle.
package notification;

import android.app.Notification;

public class ExpandedTextStyle {
    public final int kind;
    /**
     * The callers set these fields directly, so unlike NotificationCompat.BigTextStyle's setters
     * the text is not cut to 5120 characters.
     */
    public CharSequence bigText;
    public CharSequence bigContentTitle;
    public CharSequence summaryText;

    public ExpandedTextStyle(int kind) {
        this.kind = kind;
    }

    void apply(Notification.Builder builder) {
        Notification.BigTextStyle style = new Notification.BigTextStyle().bigText(bigText);
        if (bigContentTitle != null) {
            style.setBigContentTitle(bigContentTitle);
        }
        if (summaryText != null) {
            style.setSummaryText(summaryText);
        }
        builder.setStyle(style);
    }
}
