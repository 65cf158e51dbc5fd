package logging;

import android.util.Log;

/**
 * The lowest log priority the log upload collects.
 */
public final class LogConfig {
    public static int level = Log.DEBUG;

    private LogConfig() {
    }
}
