// Stands in for kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher.
package scheduling;

public class SchedulerDispatcher extends TaskDispatcher {
    public SchedulerDispatcher(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
