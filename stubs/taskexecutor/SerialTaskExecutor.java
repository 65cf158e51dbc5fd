// Stand-in for WorkManager's SerialExecutor under a renamed name: runs each task in turn, on the calling thread.
package taskexecutor;

import java.util.concurrent.Executor;

public class SerialTaskExecutor implements Executor {
    @Override
    public synchronized void execute(Runnable command) {
        command.run();
    }
}
