/*
 * Supplies, on invoke, one of two lazily computed values for a contacts provider, picked by the
 * kind given at construction. Kind 0 opens the shared database helper's writable database and
 * builds a ContactsStore over it; any other kind triggers the provider's own database access and
 * returns Unit.
 */
package app.contacts3;

import T7.Unit;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.cache.db.GgDatabaseHelper;

import app.functions.Function0;

import pl.pellefen.contact.provider.ContactsProvider;

public final class ContactsLazyInitializer implements Function0 {

    public final int kind;
    public final ContactsProvider provider;

    public ContactsLazyInitializer(ContactsProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int flags = ContactsProvider.NO_FLAGS;
                Context context = provider.getContext();
                SQLiteDatabase writableDatabase = ((GgDatabaseHelper) GgDatabaseHelper.migrationLock.getOrCreate(context))
                    .getWritableDatabase();
                // A null database stops initialization with an exception, so a ContactsStore is
                // never built without a database.
                if (writableDatabase == null) {
                    throw new IllegalStateException("Couldn't open database");
                }

                return new ContactsStore(context, writableDatabase);
            }

            // Every kind other than 0 lands here; getDatabase is called only for its effect and
            // its result is dropped.
            default: {
                int flags = ContactsProvider.NO_FLAGS;
                provider.getDatabase();
                return Unit.INSTANCE;
            }
        }
    }
}
