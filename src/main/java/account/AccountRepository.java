package account;

import android.content.Context;

import app.input.MultiHolder;
import profile.AppDatabase;
import profile.ProfileRemovalContinuation;

/**
 * The accounts stored on the device: dao holds the queries of the profiles table, and logout
 * drops the signed-in account.
 */
public final class AccountRepository {
    private static volatile AccountRepository instance;

    public final AppDatabase database;
    public final MultiHolder dao;

    private AccountRepository(AppDatabase database) {
        this.database = database;
        this.dao = database.multiHolder;
    }

    public static AccountRepository getInstance(Context context) {
        AccountRepository repository = instance;
        if (repository == null) {
            synchronized (AccountRepository.class) {
                repository = instance;
                if (repository == null) {
                    repository = new AccountRepository(AppDatabase.getInstance(context));
                    instance = repository;
                }
            }
        }
        return repository;
    }

    /** Deactivates the active account (the database's removal step); the provider's change makes the database drop it. */
    public void logout() {
        // The step does not suspend: its body runs here, on the logging-out thread.
        new ProfileRemovalContinuation(database, null).o(kotlin.Unit.INSTANCE);
    }
}
