// Stands in for WorkManager's Logger (Logger.get().debug/warning/error); the crash reporter is one too.
package logging;

import android.util.Log;

public class LogSink {
    private static final LogSink INSTANCE = new LogSink();

    protected LogSink() {
    }

    public static LogSink get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
