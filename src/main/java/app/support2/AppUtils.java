package app.support2;

import android.content.Context;

/**
 * The emoticon set of the app, and the notification code's helpers.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The app's emoticon repository (loaded once). */
    public static emoticon.bitmap.EmoticonRepository getInstance(Context context) {
        return emoticon.bitmap.EmoticonRepository.instance;
    }
}
