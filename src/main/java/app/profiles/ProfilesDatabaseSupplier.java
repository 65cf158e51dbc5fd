/*
 * Supplies profile storage on demand for a ProfilesProvider, with kind choosing the branch that
 * get takes.
 */
package app.profiles;

import T7.y_2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.functions.Supplier;

import app.cache.db.GgDatabaseHelper;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.profiles.provider.ProfilesProvider;

public final class ProfilesDatabaseSupplier implements Supplier {
    /**
     * 0 opens the database; any other value takes the default branch.
     */
    public final int kind;
    public final ProfilesProvider provider;

    public ProfilesDatabaseSupplier(ProfilesProvider profilesProvider, int kind) {
        this.kind = kind;
        this.provider = profilesProvider;
    }

    @Override // app.functions.Supplier
    public final Object get() {
        ProfilesProvider profilesProvider = this.provider;
        switch (this.kind) {
            case 0: {
                // The provider must already have a context; a null one fails checkNotNull before
                // the helper is fetched.
                Context context = profilesProvider.getContext();
                Intrinsics.checkNotNull(context);
                SQLiteDatabase db = ((GgDatabaseHelper) GgDatabaseHelper.migrationLock.getOrCreate(context)).getWritableDatabase();
                // A null database becomes an IllegalStateException, so this branch never returns a
                // ProfilesDatabase without one.
                if (db == null) {
                    throw new IllegalStateException("Couldn't open database");
                }
                return new ProfilesDatabase(context, db);
            }
            default: {
                // The helper returned here is not used; the branch returns the constant y_2.a.
                profilesProvider.getDbHelper();
                return y_2.a;
            }
        }
    }
}
