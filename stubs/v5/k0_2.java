package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the worker: G runs a task on its thread.
public class k0_2 {
    private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    public void G(Runnable task) {
        executor.execute(task);
    }

    public void w() {
    }
}
