// Stands in for the Crashlytics task that records a non-fatal exception with its keys (logged, nothing is sent).
package B3;

import android.util.Log;

import java.util.Map;

public final class a_2 implements Runnable {
    private final Throwable error;
    private final Map keys;

    public a_2(Object core, Throwable error, Map keys, int kind) {
        this.error = error;
        this.keys = keys;
    }

    @Override
    public void run() {
        Log.w("Crashlytics", "Non-fatal exception " + keys, error);
    }
}
