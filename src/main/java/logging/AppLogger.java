package logging;

import android.util.Log;

/**
 * The app's log of server replies it could not read.
 */
public final class AppLogger {
    private static final String TAG = "PelleFen";

    private AppLogger() {
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void logException(Throwable error) {
        Log.w(TAG, error);
    }
}
