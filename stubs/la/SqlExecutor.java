// Stands in for a shrunk SQLite helper: error logging.
package la;

import android.util.Log;

public final class SqlExecutor {
    private SqlExecutor() {
    }

    public static void logException(Throwable e) {
        Log.e("SQL", "SQL error", e);
    }
}
