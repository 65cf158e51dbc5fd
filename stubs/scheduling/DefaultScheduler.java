// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default).
package scheduling;

import kotlinx.coroutines.Dispatchers;

public final class DefaultScheduler extends SchedulerDispatcher {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    private DefaultScheduler() {
        super(Dispatchers.getDefault());
    }
}
