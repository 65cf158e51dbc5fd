package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/** The open helper of the app's one database, gg.db, at schema version 15. */
public abstract class SingletonHelper extends SQLiteOpenHelper {
    protected final Context context;

    public SingletonHelper(Context context) {
        super(context, "gg.db", null, 15);
        this.context = context;
    }
}
