// Stands in for Crashlytics' background-priority runnable: runs the work at background thread priority.
package F6;

public final class v_2 implements Runnable {
    private final Runnable work;

    public v_2(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        work.run();
    }
}
