// Stands in for a library's sequential executor queue: pending tasks, run in order by drain.
package app.scheduling;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskQueue {
    public final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public void drain() {
        Runnable task;
        while ((task = pending.poll()) != null) {
            task.run();
        }
    }
}
