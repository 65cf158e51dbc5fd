/*
 * A task completion listener that drives a three-step chain for RemoteConfigManager, with mode
 * choosing the step. After initialization it requests a fetch. After the fetch it reads the
 * fetched and activated configs and continues with a TaskContinuation. After that it copies values
 * into preferences through activateValues. Each step that succeeds attaches a new listener for the
 * next mode on the same executor. A failure at any step stores a backoff fetch time and shuts the
 * executor down, and the final step shuts it down on either outcome.
 */
package app.configurator;

import app.backend.ConfigBackend;
import app.tasks.TaskContinuation;
import app.tasks.TaskSuccessor;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class FetchCompleteListener implements OnCompleteListener {

   public final int mode;
   public final RemoteConfigManager manager;
   public final Object values;
   public final ExecutorService executor;

   /**
    * Builds the final-step listener; mode is fixed to 2, so onComplete takes the default branch.
    */
   public FetchCompleteListener(RemoteConfigManager manager, Map values, ExecutorService executor) {
      this.mode = 2;
      this.manager = manager;
      this.values = values;
      this.executor = executor;
   }

   /**
    * Mode 0 handles the initialization result and mode 1 the fetch result; any other value is
    * treated as the final step.
    */
   public FetchCompleteListener(RemoteConfigManager manager, ExecutorService executor, Map values, int mode) {
      this.mode = mode;
      this.manager = manager;
      this.executor = executor;
      this.values = values;
   }

   @Override
   public final void onComplete(Task task) {
      switch (this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter(task, "ensureInitializedTask");
            if (task.isSuccessful()) {
               // Passes 0 where InitCompleteListener passes the stored
               // minimum_fetch_interval_in_seconds value.
               Task fetchTask = this.manager.firebaseConfig.settings.requestFetch(0L);
               com.applovin.impl.sdk.ad.ResultContinuation continuation = new com.applovin.impl.sdk.ad.ResultContinuation(14);
               fetchTask.onSuccessTask(TaskSuccessor.INSTANCE, continuation)
                  .addOnCompleteListener(this.executor, new FetchCompleteListener(this.manager, this.executor, (Map) this.values, 1));
            } else {
               this.manager.backoffFetchTime();
               // On this branch the executor is shut down only on failure; on success it is handed
               // to the next listener, which still runs on it.
               this.executor.shutdown();
            }
            break;
         case 1:
            Intrinsics.checkNotNullParameter(task, "fetchTask");
            if (task.isSuccessful()) {
               // Both config reads start before whenAllComplete, so the continuation runs once
               // both have finished, whether or not each one succeeded.
               Task[] tasks = new Task[2];
               ConfigBackend backend = this.manager.firebaseConfig;
               Task fetchedTask = tasks[0] = backend.fetchedConfigs.getAsync();
               Task activatedTask = tasks[1] = backend.activatedConfigs.getAsync();
               Tasks.whenAllComplete(tasks)
                  .continueWithTask(backend.executor, new TaskContinuation(backend, fetchedTask, activatedTask, 6))
                  .addOnCompleteListener(this.executor, new FetchCompleteListener(this.manager, (Map) this.values, this.executor));
            } else {
               this.manager.backoffFetchTime();
               this.executor.shutdown();
            }
            break;
         default:
            Intrinsics.checkNotNullParameter(task, "activateTask");
            if (task.isSuccessful()) {
               // values is the defaults map passed in from ensureFetched. activateValues uses it
               // only for keys that have neither an active value nor a backend default.
               this.manager.activateValues((Map) this.values);
            } else {
               this.manager.backoffFetchTime();
            }

            // Shut down on both outcomes, because no later listener uses this executor.
            this.executor.shutdown();
            break;
      }
   }
}
