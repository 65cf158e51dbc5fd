// Stand-in for Room's framework SQLite database wrapper: queries run on the wrapped database.
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {
    public final SQLiteDatabase databaseWrapped;

    public DatabaseWrapper(SQLiteDatabase db) {
        this.databaseWrapped = db;
    }

    public Cursor query(String sql) {
        return databaseWrapped.rawQuery(sql, null);
    }
}
