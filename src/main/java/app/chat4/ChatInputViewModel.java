/*
 * Android view model for the chat input. Its `state` is created through `B1_2.w` with
 * `LazyThreadSafetyMode.NONE`, and teardown is deferred to the main thread when the model is
 * cleared.
 */
package app.chat4;

import android.app.Application;

import actions.OneArgAction;
import callbacks.IndexedRunnable;
import com.google.android.gms.internal.measurement.B1_2;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import app.timing.MainThreadHandler;

public final class ChatInputViewModel extends androidx.lifecycle.AndroidViewModel {
    public final Object state;

    public ChatInputViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // `LazyThreadSafetyMode.NONE` adds no locking, so `state` should only be reached from one
        // thread.
        this.state = B1_2.w(LazyThreadSafetyMode.NONE, new OneArgAction(16, this));
    }

    @Override
    public final void onCleared() {
        IndexedRunnable callback = new IndexedRunnable(2, this);
        // The callback is posted rather than run inline, so it runs on a later main-thread turn
        // after `onCleared` returns.
        MainThreadHandler.INSTANCE.post(callback);
    }
}
