// Stands in for WorkManagerImpl; hands on to the androidx.work stand-in.
package workmanager;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import workconfig.WorkRequest;

public final class WorkManagerImpl {
    private final WorkManager workManager;

    WorkManagerImpl(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** policy is the ordinal of ExistingWorkPolicy. */
    public void enqueueUniqueWork(String uniqueWorkName, int policy, WorkRequest request) {
        workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.values()[policy], request.request);
    }
}
