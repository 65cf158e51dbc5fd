// Stands in for kotlinx.coroutines.Job under a renamed name; hands on to the real job.
package coroutines;

import java.util.concurrent.CancellationException;

public class Job implements Cancellable {
    public final kotlinx.coroutines.Job job;

    public Job(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
