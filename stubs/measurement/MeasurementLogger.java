// Stands in for Firebase Analytics' logger under a plain name: writes to the Android log.
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final Level error = new Level(Log.ERROR);
    public final Level verbose = new Level(Log.VERBOSE);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
