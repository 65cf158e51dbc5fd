// Stands in for Crashlytics' background worker: one thread that runs its tasks in order.
package app.dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Dispatcher {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
