// Stands in for WorkManagerImpl as WorkManager's cancel steps hold it.
package app.workspec;

import androidx.work.WorkManager;

public final class WorkSpecRef {
    public final WorkManager workManager;

    public WorkSpecRef(WorkManager workManager) {
        this.workManager = workManager;
    }
}
