// Stands in for a kotlinx Job under another name: hands on to the job it wraps.
package jobs;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public class CancellableJob implements Cancellable {
    public final Job job;

    public CancellableJob(Job job) {
        this.job = job;
    }

    @Override
    public boolean isActive() {
        return job.isActive();
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
