// Stands in for the messages notification channel helper: the channel "messages_<n>" carries the ringtone; a new sound makes a new channel.
package ringtones;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;

import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.NoBackupPreferences;

public final class ChatLoader {
    private ChatLoader() {
    }

    /** The sound of the messages channel: null for none, the app default while no channel exists yet. */
    public static Uri getRingtoneUri(Context context) {
        int number = NoBackupPreferences.get(context).messagesChannelNumber;
        NotificationChannel channel = number < 0 ? null
                : context.getSystemService(NotificationManager.class).getNotificationChannel("messages_" + number);
        return channel == null ? AppPreferences.defaultRingtoneUri : channel.getSound();
    }

    public static void setRingtoneUri(Context context, Uri uri) {
        createChannel(context, uri, context.getColor(2131100862));
    }

    /** Replaces the messages channel by one with the next number, the sound and the light colour. */
    public static synchronized void createChannel(Context context, Uri sound, int lightColor) {
        NoBackupPreferences prefs = NoBackupPreferences.get(context);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        int previous = prefs.messagesChannelNumber;
        if (previous >= 0) {
            manager.deleteNotificationChannel("messages_" + previous);
        }
        int number = previous + 1;
        NotificationChannel channel = new NotificationChannel("messages_" + number,
                context.getString(pl.pellefen.R.string.messages_notification_channel), NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(sound, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT).build());
        channel.enableLights(true);
        channel.setLightColor(lightColor);
        manager.createNotificationChannel(channel);
        prefs.messagesChannelNumber = number;
        prefs.edit().putInt("messagesChannelNumber", number).apply();
    }
}
