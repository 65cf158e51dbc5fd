package channels;

import android.app.NotificationChannel;

/** The status icon's notification channel stays quiet: no badge, sound or vibration. */
public final class ChannelSetup {
    private ChannelSetup() {
    }

    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.setSound(null, null);
        channel.enableVibration(false);
    }
}
