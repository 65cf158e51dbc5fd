// Stands in for the kotlinx.coroutines.Job that launch returns.
package coroutines;

public final class LaunchedTask extends Job {
    public LaunchedTask(kotlinx.coroutines.Job job) {
        super(job);
    }
}
