// Stand-in for a thread that runs one initializer function (kind names the initializer at its call site).
package concurrent;

import kotlin.jvm.functions.Function0;

public class WorkerThread extends Thread {
    private final Function0<?> task;

    public WorkerThread(int kind, Function0<?> task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
