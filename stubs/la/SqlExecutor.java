// Stands in for a shrunk SQLite helper: transactions, updates and error logging.
package la;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public final class SqlExecutor {
    private SqlExecutor() {
    }

    public static void beginTransaction(SQLiteDatabase db) {
        db.beginTransaction();
    }

    public static int update(SQLiteDatabase db, String table, ContentValues values, String where, String[] args) {
        return db.update(table, values, where, args);
    }

    public static void logException(Throwable e) {
        Log.e("SQL", "SQL error", e);
    }
}
