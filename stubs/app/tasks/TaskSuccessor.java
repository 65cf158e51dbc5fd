// Stand-in for Play services' TaskExecutors.DIRECT (shrunk name): runs a task's continuation on the completing thread.
package app.tasks;

import java.util.concurrent.Executor;

/** Runs a task's continuation at once on the thread that completes it. */
public final class TaskSuccessor implements Executor {
    public static final TaskSuccessor INSTANCE = new TaskSuccessor();

    private TaskSuccessor() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
