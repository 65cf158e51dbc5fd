package app.contacts;

import android.app.Application;

import app.concurrent.MainThreads;

import com.google.android.gms.internal.measurement.B1_2;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import tasks.TaskSwitch;

public final class SearchViewModel extends androidx.lifecycle.AndroidViewModel {
    public final Object state;

    public SearchViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.state = B1_2.w(LazyThreadSafetyMode.NONE, (j8.a_2) () -> new melvebex.EmotBitmapManager(application));
    }

    @Override
    public final void onCleared() {
        // Posting makes onCleared()'s work run later on the main thread, even when onCleared() is called from
        // another thread.
        MainThreads.MAIN_HANDLER.post(new TaskSwitch(5, this));
    }
}
