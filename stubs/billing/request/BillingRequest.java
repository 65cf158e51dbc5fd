// Stands in for Play Core's service request: a task run on the service once it is bound.
package billing.request;

public abstract class BillingRequest extends billing.service.TaskRunnable {
    public BillingRequest(com.google.android.gms.tasks.TaskCompletionSource completionSource) {
        super(completionSource);
    }
}
