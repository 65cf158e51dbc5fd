package utils;

/** Runs a task on a thread of its own. */
public final class ThreadRunner {
    private ThreadRunner() {
    }

    public static void start(Runnable task) {
        new Thread(task).start();
    }
}
