// Stands in for WorkManager's WorkSpec: the worker and its constraints.
package workspec;

public final class WorkSpec {
    public final Class<?> workerClass;
    public Object constraints;

    public WorkSpec(Class<?> workerClass) {
        this.workerClass = workerClass;
    }
}
