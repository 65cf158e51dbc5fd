// Stands in for kotlinx.coroutines.Dispatchers (the default dispatcher).
package coroutines;

import scheduling.DefaultScheduler;
import scheduling.Scheduler;

public final class DispatcherSet {
    public static final Scheduler defaultDispatcher = DefaultScheduler.INSTANCE;

    private DispatcherSet() {
    }
}
