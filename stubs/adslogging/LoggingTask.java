// Stand-in for the ads SDK's event logging task: writes the event and its pairs to the log (nothing is sent).
package adslogging;

import android.util.Log;

import java.util.Arrays;

public class LoggingTask implements Runnable {
    private final String eventName;
    private final Object[] pairs;

    public LoggingTask(Object logger, String eventName, Object[] pairs, boolean flag, int kind) {
        this.eventName = eventName;
        this.pairs = pairs;
    }

    @Override
    public void run() {
        Log.d("Ads", eventName + " " + Arrays.toString(pairs));
    }
}
