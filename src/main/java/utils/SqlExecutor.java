/*
 * Thin pass-throughs to SQLiteDatabase for opening a transaction and updating rows. updateRows
 * returns the number of rows changed.
 */
package utils;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** The SQLite calls the content providers make. */
public final class SqlExecutor {
    private SqlExecutor() {
    }

    /**
     * Nothing here marks the transaction successful or ends it; the caller must do both.
     */
    public static void beginTransaction(SQLiteDatabase db) {
        db.beginTransaction();
    }

    public static int updateRows(SQLiteDatabase db, String table, ContentValues values, String where, String[] args) {
        return db.update(table, values, where, args);
    }
}
