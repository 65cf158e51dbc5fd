// Stands in for WorkManager's CancelWorkRunnable.cancel(workManager, workSpecId).
package app.work;

import app.workspec.WorkSpecRef;
import java.util.UUID;

public final class WorkEnqueuer {
    private WorkEnqueuer() {
    }

    public static void enqueue(WorkSpecRef target, String workSpecId) {
        target.workManager.cancelWorkById(UUID.fromString(workSpecId));
    }
}
