// Stands in for kotlinx.coroutines.Dispatchers (IO).
package async;

import scheduling.DefaultIoScheduler;

public final class IoDispatchers {
    public static final DefaultIoScheduler io = DefaultIoScheduler.INSTANCE;

    private IoDispatchers() {
    }
}
