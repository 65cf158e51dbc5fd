// Stands in for Compose's AndroidComposeView out-of-frame executor: runs the tasks queued for after the frame.
package app.view;

import java.util.ArrayList;
import java.util.List;

public class OutOfFrameExecutor {
    public final List<Runnable> pending = new ArrayList<>();

    public void runPending() {
        List<Runnable> tasks;
        synchronized (pending) {
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
