// Stands in for the Crashlytics task that sets the user id on its reports (logged, nothing is sent).
package A6;

import android.util.Log;

public final class a_2 implements Runnable {
    private final Object value;

    public a_2(int kind, Object core, Object value) {
        this.value = value;
    }

    @Override
    public void run() {
        Log.d("Crashlytics", "user id " + value);
    }
}
