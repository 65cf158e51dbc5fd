package sound;

import android.content.Context;
import android.net.Uri;

import pl.pellefen.preferences.AppPreferences;

/**
 * The sounds the settings choose.
 */
public final class SoundSettings {
    private SoundSettings() {
    }

    /** The ringtone chosen for new messages. */
    public static Uri messageSoundUri(Context context) {
        return ((AppPreferences) AppPreferences.factory.get(context.getApplicationContext())).getRingtoneUri();
    }
}
