// Stands in for the Crashlytics task that writes a log line (logged, nothing is sent).
package F6;

import android.util.Log;

public final class p_2 implements Runnable {
    private final long timestamp;
    private final String message;

    public p_2(Object core, long timestamp, String message, int kind) {
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        Log.d("Crashlytics", timestamp + " " + message);
    }
}
