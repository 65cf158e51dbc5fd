// Stands in for the thread that runs one initializer (any function type of the build); concurrent.WorkerThread under another name.
package workers;

public final class WorkerThread extends concurrent.WorkerThread {
    public WorkerThread(int kind, Object task) {
        super(kind, () -> lambdas.Invoke.call(task));
    }
}
