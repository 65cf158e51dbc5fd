// Stand-in for a job's subscription list (shrunk name): l removes a finished job from it.
package n0;

public class e_2 {
    public final java.util.List<Object> jobs = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void l(Object job) {
        jobs.remove(job);
    }
}
