// Stands in for WorkManager: requests run at once in a background coroutine, one job per unique name (constraints are taken as met, nothing is stored).
package androidx.work;

import android.content.Context;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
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

    /** Builds the worker and runs its suspending doWork. */
    private Job start(WorkRequest request) {
        Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> block = (s, continuation) -> {
            try {
                ListenableWorker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(request.id, request.inputData));
                for (Method m : worker.getClass().getMethods()) {
                    if (m.getName().equals("doWork") && m.getParameterCount() == 1
                            && m.getParameterTypes()[0].isAssignableFrom(Continuation.class)) {
                        return m.invoke(worker, continuation);
                    }
                }
                throw new IllegalStateException(request.workerClass.getName() + " has no doWork to run");
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof RuntimeException) throw (RuntimeException) t;
                throw new RuntimeException(t);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        };
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        synchronized (this) {
            byId.put(request.id, job);
        }
        return job;
    }
}
