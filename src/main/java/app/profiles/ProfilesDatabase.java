package app.profiles;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import k8.j;

public final class ProfilesDatabase {

    public final SQLiteDatabase database;

    public final Context context;

    public ProfilesDatabase(Context context, SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
        // Keeps the application context instead of the caller's, so an Activity passed in is not
        // retained.
        Context applicationContext = context.getApplicationContext();
        j.d(applicationContext, "getApplicationContext(...)");
        this.context = applicationContext;
    }
}
