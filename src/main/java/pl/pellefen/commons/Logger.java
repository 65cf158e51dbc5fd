package pl.pellefen.commons;

import android.util.Log;

/** Debug log of the app. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag) {
        Log.d(tag, tag);
    }
}
