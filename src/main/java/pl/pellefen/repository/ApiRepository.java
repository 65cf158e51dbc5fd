/*
 * Keeps the application context, two thread-safe sets and an API service object for city
 * autocomplete lookups. The service comes from B1_2.w, given an ApiServiceProvider that reads this
 * repository's appContext back, so appContext is assigned first.
 */
package pl.pellefen.repository;

import app.session.ContactsDbReset;

import core.StorageProvider;

import android.content.Context;

import com.google.android.gms.internal.measurement.B1_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;


public final class ApiRepository {

    public final Object apiService;
    public final Context appContext;
    public final Set listeners;
    public final Set sessions;

    /**
     * Static entry built from the constructor reference in RepositoryFactory, with the extra
     * argument 1.
     */
    public static final ContactsDbReset CREATOR = new ContactsDbReset(RepositoryFactory.INSTANCE, 1);

    public ApiRepository(Context context) {
        // The application context is kept, so the repository holds no reference to a short-lived
        // activity.
        appContext = context.getApplicationContext();

        Set synchronizedSet = Collections.synchronizedSet(new HashSet());
        Intrinsics.checkNotNullExpressionValue(synchronizedSet, "synchronizedSet(...)");
        listeners = synchronizedSet;

        Set synchronizedSet2 = Collections.synchronizedSet(new HashSet());
        Intrinsics.checkNotNullExpressionValue(synchronizedSet2, "synchronizedSet(...)");
        sessions = synchronizedSet2;

        // The API service is created lazily on first use.
        ApiServiceProvider provider = new ApiServiceProvider(this);
        apiService = B1_2.w(StorageProvider.NONE, provider);
    }
}
