// Stands in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO).
package scheduling;

import kotlinx.coroutines.Dispatchers;

public final class DefaultIoScheduler extends CoroutineDispatcher {
    public static final DefaultIoScheduler INSTANCE = new DefaultIoScheduler();

    private DefaultIoScheduler() {
        super(Dispatchers.getIO());
    }
}
