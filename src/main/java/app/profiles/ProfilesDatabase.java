/*
 * Pairs an open SQLite database with the application context for profile data access.
 */
package app.profiles;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilesDatabase {

    public final SQLiteDatabase database;

    public final Context context;

    public ProfilesDatabase(Context context, SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
        // The application context is kept, not the one passed in; a null result fails the Kotlin
        // check with an exception.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.context = applicationContext;
    }
}
