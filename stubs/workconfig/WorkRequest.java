// Stands in for WorkManager's WorkRequest and its one-time builder; hands on to the androidx.work stand-in.
package workconfig;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import workspec.WorkSpec;

public final class WorkRequest {
    public final OneTimeWorkRequest request;

    WorkRequest(OneTimeWorkRequest request) {
        this.request = request;
    }

    /**
     * Concrete here, and it always builds a one-time request, unlike WorkManager's abstract
     * generic builder.
     */
    public static final class Builder {
        public final Object workSpec;

        public Builder(Class<?> workerClass) {
            this.workSpec = new WorkSpec(workerClass);
        }

        @SuppressWarnings("unchecked")
        public WorkRequest build() {
            WorkSpec spec = (WorkSpec) workSpec;
            return new WorkRequest(new OneTimeWorkRequest.Builder((Class<? extends ListenableWorker>) spec.workerClass)
                    .setConstraints(spec.constraints).build());
        }
    }
}
