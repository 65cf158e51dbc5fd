// Stands in for Play Core's logger: messages under the "PlayCore" log tag, prefixed with the logger's tag.
package app.heap;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag;
    }

    public void log(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage(tag, format, args));
        }
    }

    public static String formatMessage(String tag, String format, Object[] args) {
        if (args.length > 0) {
            try {
                format = String.format(Locale.US, format, args);
            } catch (java.util.IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format " + format, e);
            }
        }
        return tag + " : " + format;
    }
}
