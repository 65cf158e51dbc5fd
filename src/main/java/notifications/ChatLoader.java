package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;

import pl.pellefen.R;
import pl.pellefen.preferences.NoBackupPreferences;

/**
 * The channel of the message notifications, "messages_" and its number. A channel's sound and light
 * cannot change once it exists, so a new sound or colour makes a channel with the next number.
 */
public final class ChatLoader {
    private ChatLoader() {
    }

    public static void createChannel(Context context, Uri ringtone, int lightColor) {
        NoBackupPreferences preferences = NoBackupPreferences.getInstance(context);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        int previous = preferences.messagesChannelNumber;
        if (previous >= 0) {
            manager.deleteNotificationChannel("messages_" + previous);
        }
        int number = previous + 1;
        NotificationChannel channel = new NotificationChannel("messages_" + number,
                context.getString(R.string.messages_notification_channel), NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(ringtone, new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        channel.enableLights(true);
        channel.setLightColor(lightColor);
        channel.enableVibration(true);
        manager.createNotificationChannel(channel);
        preferences.messagesChannelNumber = number;
        preferences.prefs.edit().putInt("messagesChannelNumber", number).apply();
    }
}
