// Stands in for WorkManager's task executor holder (where its background work runs).
package work;

import java.util.concurrent.Executor;

public interface WorkHost {
    Executor executor();
}
