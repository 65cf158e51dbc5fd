// Stands in for WorkManager's ListenableWorker and its Result.
package androidx.work;

import android.content.Context;
import java.util.UUID;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() { return appContext; }

    public final Data getInputData() { return params.getInputData(); }

    public final UUID getId() { return params.getId(); }

    public final int getRunAttemptCount() { return params.runAttemptCount; }

    public abstract static class Result {
        public Result() {}

        /**
         * These results carry no output Data, while WorkManager's Success and Failure hold one.
         */
        public static final class Success extends Result {}

        public static final class Failure extends Result {}

        public static class Retry extends Result {}

        public static Result success() { return new Success(); }

        public static Result failure() { return new Failure(); }

        public static Result retry() { return new Retry(); }
    }
}
