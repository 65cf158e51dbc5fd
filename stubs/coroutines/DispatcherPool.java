// Stands in for kotlinx.coroutines.Dispatchers (the default dispatcher).
package coroutines;

import scheduling.DefaultScheduler;
import scheduling.SchedulerDispatcher;

public final class DispatcherPool {
    public static final SchedulerDispatcher defaultDispatcher = DefaultScheduler.INSTANCE;

    private DispatcherPool() {
    }
}
