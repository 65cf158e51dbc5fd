package app.log;

import android.util.Log;

/**
 * Records an error that the app handles and goes on from.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(Throwable error) {
        Log.w("PelleFen", "handled error", error);
    }
}
