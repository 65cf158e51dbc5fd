// Stands in for kotlinx.coroutines' scheduler dispatcher under a renamed name.
package scheduling;

public class Scheduler extends CoroutineDispatcher {
    public Scheduler(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
