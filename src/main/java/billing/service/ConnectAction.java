/*
 * Runnable step that registers a caller's task with a BillingConnection, counts one more user of
 * the connection, and binds it to the service for a request, all under the connection lock.
 */
package billing.service;

import app.support.CompletionListener;

import billing.request.BillingRequest;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectAction extends TaskRunnable {
    public final BillingConnection connection;
    public final BillingRequest request;
    public final TaskCompletionSource taskSource;

    /**
     * The first completion source is the one failed if execute throws. The second is the task
     * tracked by the connection.
     */
    public ConnectAction(BillingConnection billingConnection, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, BillingRequest billingRequest) {
        super(taskCompletionSource);
        this.taskSource = taskCompletionSource2;
        this.request = billingRequest;
        this.connection = billingConnection;
    }

    @Override // billing.service.TaskRunnable
    public final void execute() {
        synchronized (this.connection.lock) {
            BillingConnection billingConnection = this.connection;
            TaskCompletionSource taskCompletionSource = this.taskSource;
            billingConnection.pendingTasks.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new CompletionListener(16, billingConnection, taskCompletionSource));
            // getAndIncrement returns the old count, so the log fires from the second concurrent
            // user onward. bind is called in every case.
            if (this.connection.connectionCount.getAndIncrement() > 0) {
                this.connection.logger.log("Already connected to the service.");
            }
            BillingConnection.bind(this.connection, this.request);
        }
    }
}
