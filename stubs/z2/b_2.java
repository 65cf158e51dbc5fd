package z2;

// Stand-in for androidx.loader.content.Loader (shrunk name): load() is its background work, run by the loader manager A3.t_2.
public abstract class b_2 {
    // started by its manager
    public boolean d;
    // content changed while not started
    public boolean g;
    // the pending load task (a_2)
    public Object j_2;
    // set by the manager: runs load() again and delivers the result
    public Runnable reload;

    public abstract Object load() throws Exception;

    // cancelLoad: the pending task is dropped
    public void a() {
        j_2 = null;
    }

    // executePendingTask
    public void b() {
        if (j_2 != null && reload != null) {
            reload.run();
        }
    }
}
