// Stands in for kotlinx.coroutines.Dispatchers (IO and default).
package coroutines;

import scheduling.DefaultIoScheduler;
import scheduling.DefaultScheduler;
import scheduling.TaskDispatcher;

public final class IoDispatchers {
    public static final DefaultIoScheduler io = DefaultIoScheduler.INSTANCE;
    public static final TaskDispatcher defaultDispatcher = DefaultScheduler.INSTANCE;

    private IoDispatchers() {
    }
}
