// Stands in for kotlinx.coroutines' scheduler dispatcher under a renamed name.
package scheduling;

public class TaskDispatcher extends Scheduler {
    public TaskDispatcher(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
