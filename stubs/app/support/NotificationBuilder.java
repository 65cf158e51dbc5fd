// Stand-in for androidx.core's NotificationCompat.Builder with the members the notification center sets; extends notification.NotificationBuilder.
package app.support;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationBuilder extends notification.NotificationBuilder {
    public PendingIntent fullScreenIntent;
    public int number;
    public boolean showWhen = true;
    private NotificationStyle inboxStyle;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int mask, boolean value) {
        if (value) notification.flags |= mask;
        else notification.flags &= ~mask;
    }

    public NotificationBuilder setSound(Uri sound) {
        // Only the sound is stored, unlike NotificationCompat.Builder, which also sets the default
        // stream type and notification audio attributes.
        notification.sound = sound;
        return this;
    }

    public NotificationBuilder setDefaults(int defaults) {
        // Unlike NotificationCompat, DEFAULT_LIGHTS here does not also set FLAG_SHOW_LIGHTS.
        notification.defaults = defaults;
        return this;
    }

    public NotificationBuilder setTicker(CharSequence ticker) {
        notification.tickerText = limitLength(ticker);
        return this;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        this.inboxStyle = style;
        return this;
    }

    @Override
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(fullScreenIntent, false)
                .setTicker(notification.tickerText)
                .setNumber(number)
                .setShowWhen(showWhen)
                .setCategory(category)
                .setVisibility(visibility)
                .setColor(color)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        if (inboxStyle != null) {
            Notification.InboxStyle inbox = new Notification.InboxStyle().setBigContentTitle(inboxStyle.bigContentTitle);
            for (CharSequence line : inboxStyle.lines) inbox.addLine(line);
            if (inboxStyle.summaryTextSet) inbox.setSummaryText(inboxStyle.summaryText);
            builder.setStyle(inbox);
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        built.defaults = notification.defaults;
        built.sound = notification.sound;
        return built;
    }
}
