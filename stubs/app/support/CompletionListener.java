// Stands in for a shrunk task completion listener: kind 16 drops a finished task from the service
// connection's waiting tasks.
package app.support;

public class CompletionListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Object task;

    public CompletionListener(int kind, Object owner, Object task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task completed) {
        billing.service.BillingConnection connection = (billing.service.BillingConnection) owner;
        synchronized (connection.lock) {
            connection.pendingTasks.remove(task);
        }
    }
}
