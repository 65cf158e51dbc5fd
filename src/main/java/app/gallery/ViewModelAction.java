/*
 * Supplies view-model actions and lookups selected by $r8$classId. Variant 0 launches
 * RefreshCoroutine on the IO dispatcher in the view-model scope, and variant 1 sets deletingState
 * to true; both return Unit. Variant 2 returns the AppDatabase singleton, variant 3 the
 * ProfileContext held by storage, and variant 4 the resolver's Profile. Any other value builds a
 * new GalleryApiClient for the cache id.
 */
package app.gallery;

import app.coroutines.CoroutineLauncher;
import app.coroutines.IoDispatchers;
import app.coroutines.MutableStateFlow;
import app.functions.Supplier;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.TaskSupport;
import profile.AppDatabase;
import profile.Profile;
import profile.ProfileContext;

import android.app.Application;

import pl.pellefen.gallery.client.GalleryApiClient;

public final class ViewModelAction implements Supplier {
    public final int $r8$classId;
    public final GalleryViewModel viewModel;

    public ViewModelAction(GalleryViewModel galleryviewmodel, int i) {
        $r8$classId = i;
        viewModel = galleryviewmodel;
    }

    @Override
    public final Object get() {
        int i = $r8$classId;
        GalleryViewModel galleryviewmodel = viewModel;
        switch (i) {
            case 0:
                CoroutineLauncher.launch(TaskSupport.viewModelScope(galleryviewmodel), IoDispatchers.io, null, new RefreshCoroutine(galleryviewmodel, null), 2);
                return Unit.INSTANCE;
            case 1:
                MutableStateFlow mutablestateflow = galleryviewmodel.deletingState;
                Boolean obj2 = Boolean.TRUE;
                mutablestateflow.getClass();
                // A null expectation sets deleting whatever the flow holds.
                mutablestateflow.compareAndSet(null, obj2);
                return Unit.INSTANCE;
            case 2:
                Application application = galleryviewmodel.getApplication();
                // Double-checked creation: the unlocked check avoids taking the lock once the
                // instance exists, and the second check under the class lock stops two threads
                // from both constructing it.
                if (AppDatabase.instance == null) {
                    synchronized (AppDatabase.class) {
                        if (AppDatabase.instance == null) {
                            AppDatabase.instance = new AppDatabase(application);
                        }
                    }
                }
                AppDatabase appdatabase = AppDatabase.instance;
                // Throws if the instance is still null after the creation step.
                Intrinsics.checkNotNull(appdatabase);
                return appdatabase;
            case 3:
                return (ProfileContext) ((AppDatabase) galleryviewmodel.getStorage()).getProfileContext().context;
            case 4:
                ProfileContext obj3 = (ProfileContext) galleryviewmodel.getResolver();
                // A null resolver makes checkNotNull throw instead of returning a profile.
                Intrinsics.checkNotNull(obj3);
                return obj3.getProfile();
            default:
                Application application2 = galleryviewmodel.getApplication();
                // Each call builds a new client from the current cache id, so no client is shared
                // between calls.
                long id = galleryviewmodel.getCache().id;
                return new GalleryApiClient(id, application2);
        }
    }
}
