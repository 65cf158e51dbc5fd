// Stands in for WorkManagerImpl.getInstance.
package workmanager;

import android.content.Context;

import androidx.work.WorkManager;

public final class WorkSpecRef {
    private WorkSpecRef() {
    }

    /**
     * Returns a new wrapper on each call.
     */
    public static WorkManagerImpl getInstance(Context context) {
        return new WorkManagerImpl(WorkManager.getInstance(context));
    }
}
