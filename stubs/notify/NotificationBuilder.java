// Stands in for androidx.core.app.NotificationCompat.Builder under another renamed name.
package notify;

import android.content.Context;

public class NotificationBuilder extends notification.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder setPriority(int priority) {
        // Only stored: build never hands it to the notification, unlike
        // NotificationCompat.Builder.
        this.priority = priority;
        return this;
    }

    public NotificationBuilder setTicker(CharSequence ticker) {
        notification.tickerText = limitLength(ticker);
        return this;
    }

    /** Sets or clears a Notification flag (16 is FLAG_AUTO_CANCEL). */
    public NotificationBuilder setFlag(int flag, boolean on) {
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
        return this;
    }

    @Override
    public android.app.Notification build() {
        android.app.Notification built = super.build();
        built.flags |= notification.flags;
        built.tickerText = notification.tickerText;
        return built;
    }
}
