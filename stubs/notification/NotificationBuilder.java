// Stands in for androidx.core.app.NotificationCompat.Builder: fields set by the callers, built into a framework Notification.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder {
    private static final int MAX_TEXT = 5120;

    public final Context context;
    public final String channelId;
    /** Holds the icon and time the callers set directly. */
    public final Notification notification = new Notification();
    public int priority;
    public String category;
    public int visibility;
    public int color;
    public PendingIntent contentIntent;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public ExpandedTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > MAX_TEXT ? text.subSequence(0, MAX_TEXT) : text;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.contentTitle = limitLength(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.contentText = limitLength(text);
        return this;
    }

    public NotificationBuilder setStyle(ExpandedTextStyle style) {
        this.style = style;
        return this;
    }

    /**
     * Priority and the notification's flags and ticker are not copied here, while
     * NotificationCompat's build carries them into the notification it returns.
     */
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setVisibility(visibility)
                .setColor(color);
        if (style != null) {
            style.apply(builder);
        }
        return builder.build();
    }
}
