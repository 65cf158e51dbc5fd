/*
 * A completion listener for RemoteConfigManager's initialize-then-fetch-and-activate path. Mode 0
 * handles initialization and any other mode handles the combined fetch and activate. When
 * initialization succeeds it requests a fetch using the stored minimum interval, chains an
 * ActivateSuccessor on the backend executor, and listens again in mode 1. When that final step
 * succeeds it writes the default values through activateValues. Any failure stores a backoff fetch
 * time.
 */
package app.configurator;

import app.ads2.RemoteConfigDefaults;
import app.backend.ActivateSuccessor;
import app.backend.ConfigBackend;
import app.dispatch.FetchSettings;
import app.tasks.TaskSuccessor;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class InitCompleteListener implements OnCompleteListener {

   public final int mode;
   public final RemoteConfigManager manager;
   public final ExecutorService executor;

   public InitCompleteListener(RemoteConfigManager manager, ExecutorService executor, int mode) {
      this.mode = mode;
      this.manager = manager;
      this.executor = executor;
   }

   @Override
   public final void onComplete(Task task) {
      switch (this.mode) {
         case 0 -> {
            Intrinsics.checkNotNullParameter(task, "ensureInitializedTask");
            if (task.isSuccessful()) {
               ConfigBackend backend = this.manager.firebaseConfig;
               FetchSettings settings = backend.settings;
               // The interval is read from the settings preferences, falling back to
               // FetchSettings.DEFAULT_MIN_INTERVAL when none is stored.
               Task fetchTask = settings.requestFetch(settings.store.prefs.getLong("minimum_fetch_interval_in_seconds", FetchSettings.DEFAULT_MIN_INTERVAL));

               com.applovin.impl.sdk.ad.ResultContinuation continuation = new com.applovin.impl.sdk.ad.ResultContinuation(15);
               // onSuccessTask runs each step only after the previous one succeeded, so a failed
               // fetch skips activation and reaches the mode 1 listener as a failed task.
               fetchTask.onSuccessTask(TaskSuccessor.INSTANCE, continuation)
                    .onSuccessTask(backend.executor, new ActivateSuccessor(backend))
                    .addOnCompleteListener(executor, new InitCompleteListener(manager, executor, 1));
            } else {
               this.manager.backoffFetchTime();
               // The executor is shut down only on failure here; on success the mode 1 listener
               // still needs it.
               this.executor.shutdown();
            }
         }
         default -> {
            Intrinsics.checkNotNullParameter(task, "fetchAndActivateTask");
            if (task.isSuccessful()) {
               // The default map from DEFAULTS is passed on; activateValues falls back to it only
               // for keys that have neither an active value nor a backend default.
               this.manager.activateValues(RemoteConfigDefaults.defaultValues(RemoteConfigManager.DEFAULTS));
            } else {
               this.manager.backoffFetchTime();
            }

            this.executor.shutdown();
         }
      }
   }
}
