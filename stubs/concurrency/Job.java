// Stand-in for kotlinx.coroutines.Job under a renamed name: the launched job.
package concurrency;

public final class Job {
    public final kotlinx.coroutines.Job job;

    public Job(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}
