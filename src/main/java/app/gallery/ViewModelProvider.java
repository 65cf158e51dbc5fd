/*
 * Supplies objects to GalleryViewModel on demand. Kind 0 builds a GalleryApiClient for the current
 * profile, using kind 1 as the first link in a chain of lazies. Any other kind returns the
 * process-wide AppDatabase and creates it from the application on first use.
 */
package app.gallery;

import android.app.Application;

import com.google.android.gms.internal.measurement.B1_2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.gallery.client.GalleryApiClient;

import profile.AppDatabase;
import profile.Profile;

public final class ViewModelProvider implements j8.a_2 {
    public final int kind;
    public final GalleryViewModel owner;

    public ViewModelProvider(GalleryViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // Three lazies are built on each call, with fresh suppliers and
                // LazyThreadSafetyMode.NONE. Reading profileLazy resolves the database, then the
                // session context, then the profile, in that order.
                Lazy databaseLazy = B1_2.w(LazyThreadSafetyMode.NONE,
                        new ViewModelProvider(owner, 1));
                Lazy contextLazy = B1_2.w(LazyThreadSafetyMode.NONE,
                        new LazyValueSupplier(databaseLazy, 0));
                Lazy profileLazy = B1_2.w(LazyThreadSafetyMode.NONE,
                        new LazyValueSupplier(contextLazy, 1));
                Application application = owner.getApplication();
                Profile profile = (Profile) profileLazy.getValue();
                // Only the profile id and the application reach the client. A null context would
                // already have failed inside LazyValueSupplier.
                long profileId = profile.id;
                return new GalleryApiClient(profileId, application);
            }
            default: {
                Application application2 = owner.getApplication();
                // Lazily creates the shared instance with double-checked locking.
                if (AppDatabase.instance == null) {
                    synchronized (AppDatabase.class) {
                        if (AppDatabase.instance == null) {
                            AppDatabase.instance = new AppDatabase(application2);
                        }
                    }
                }
                // The field is read again after the block, and checkNotNull throws
                // NullPointerException if it is still null.
                AppDatabase instance = AppDatabase.instance;
                Intrinsics.checkNotNull(instance);
                return instance;
            }
        }
    }
}
