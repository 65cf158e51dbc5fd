// Stands in for a library's debug-only error log.
package diag;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void error(String message) {
        Log.e("DebugLog", message);
    }
}
