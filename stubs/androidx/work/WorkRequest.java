// Stands in for WorkManager's WorkRequest: the worker class and its input.
package androidx.work;

import java.util.UUID;

public abstract class WorkRequest {
    final UUID id;
    final Class<? extends ListenableWorker> workerClass;
    final Data inputData;

    WorkRequest(UUID id, Class<? extends ListenableWorker> workerClass, Data inputData) {
        this.id = id;
        this.workerClass = workerClass;
        this.inputData = inputData;
    }

    public UUID getId() { return id; }
}
