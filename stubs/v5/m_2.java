package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the measurement database of the upload controller (an in-memory SQLite database here).
public class m_2 {
    public final Object a;
    private android.database.sqlite.SQLiteDatabase db;

    public m_2(Object owner) {
        this.a = owner;
    }

    public void y() {
    }

    public void O() {
    }

    public void w() {
    }

    public void x() {
    }

    // whether the database can be opened
    public boolean h0() {
        return false;
    }

    public synchronized android.database.sqlite.SQLiteDatabase s0() {
        if (db == null) {
            db = android.database.sqlite.SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (timestamp_millis INTEGER)");
        }
        return db;
    }
}
