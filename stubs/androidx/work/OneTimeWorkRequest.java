// Stands in for WorkManager's OneTimeWorkRequest (constraints and expedition are taken as met).
package androidx.work;

import java.util.UUID;

public final class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(UUID id, Class<? extends ListenableWorker> workerClass, Data inputData) {
        super(id, workerClass, inputData);
    }

    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;
        private Data inputData = Data.EMPTY;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setConstraints(Object constraints) { return this; }

        public Builder setInputData(Data inputData) {
            this.inputData = inputData;
            return this;
        }

        public Builder setExpedited(OutOfQuotaPolicy policy) { return this; }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(UUID.randomUUID(), workerClass, inputData);
        }
    }
}
