package account;

import android.content.Context;

import app.input.MultiHolder;
import profile.AppDatabase;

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

    public void logout() {
        database.close();
    }
}
