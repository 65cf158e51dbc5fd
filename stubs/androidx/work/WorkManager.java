// Stands in for WorkManager: requests run at once in a background coroutine, a retry after its backoff on the main looper, one job per unique name (constraints are taken as met, nothing is stored).
package androidx.work;

import android.content.Context;
import java.util.HashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class WorkManager {
    private static WorkManager instance;
    private final Context context;
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    private final HashMap<String, Job> unique = new HashMap<>();
    private final HashMap<java.util.UUID, Job> byId = new HashMap<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) app = context;
        // One per application: a new application (a new process) gets its own.
        if (instance == null || instance.context != app) {
            instance = new WorkManager(app);
        }
        return instance;
    }

    public void enqueue(WorkRequest request) {
        start(request);
    }

    public synchronized void cancelWorkById(java.util.UUID id) {
        Job running = byId.remove(id);
        if (running != null) running.cancel(null);
    }

    public synchronized void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        Job running = unique.get(uniqueWorkName);
        if (running != null && running.isActive()) {
            if (policy == ExistingWorkPolicy.KEEP) return;
            running.cancel(null);
        }
        unique.put(uniqueWorkName, start(request));
    }

    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        Job running = unique.remove(uniqueWorkName);
        if (running != null) running.cancel(null);
    }

    /** Runs the work in a background coroutine, again after its backoff while it asks to retry. */
    private Job start(WorkRequest request) {
        Job job = WorkKt.launchWork(scope, context, request);
        synchronized (this) {
            byId.put(request.id, job);
        }
        return job;
    }
}
