// Stands in for a WorkManager background step run on its task executor.
package work;

public final class WorkTask implements Runnable {
    public final WorkHost host;
    public final int kind;

    public WorkTask(WorkHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
