// Stands in for the Mobile Ads SDK's logger (zzm): errors go to the log.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
