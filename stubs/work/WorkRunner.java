// Stands in for WorkManager's WorkManagerImpl (its database of work).
package work;

public class WorkRunner {
    public Object workDatabase;
}
