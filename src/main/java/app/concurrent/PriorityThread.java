package app.concurrent;

public class PriorityThread extends Thread {
    public final int kind;
    public final int priority;

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Failures to change the priority are ignored for kind 0.
                try {
                    // Process.setThreadPriority acts on the calling thread, so it has to run here,
                    // on this thread, before the runnable.
                    android.os.Process.setThreadPriority(this.priority);
                } catch (Exception ignored) {
                }
                super.run();
                return;
            default:
                // For other kinds a failed priority change propagates and the runnable never runs.
                android.os.Process.setThreadPriority(this.priority);
                super.run();
                return;
        }
    }

    public PriorityThread(Runnable runnable, int kind) {
        super(runnable);
        this.kind = kind;
        // Kind 1 gets a fixed name; other kinds keep the default thread name.
        if (kind == 1) {
            // Any other kind keeps the name the Thread constructor assigned.
            setName("fonts-androidx");
        }
        // This constructor always uses priority 10.
        this.priority = 10;
    }

    public PriorityThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.kind = 0;
        // Clamped into 0..19, e.g. -5 becomes 0 and 25 becomes 19.
        this.priority = Math.min(Math.max(priority, 0), 19);
    }
}
