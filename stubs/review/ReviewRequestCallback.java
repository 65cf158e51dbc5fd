// Stand-in for Play Core's review-info request sent over the service connection (it never runs: nothing binds here).
package review;

public class ReviewRequestCallback extends billing.request.BillingRequest {
    public final ReviewContext context;
    public final com.google.android.gms.tasks.TaskCompletionSource<Object> result;

    public ReviewRequestCallback(ReviewContext context, com.google.android.gms.tasks.TaskCompletionSource<Object> completionSource,
                                 com.google.android.gms.tasks.TaskCompletionSource<Object> result) {
        super(completionSource);
        this.context = context;
        this.result = result;
    }

    // the review service answers with its error: it is not on this device
    @Override
    public void execute() {
        result.trySetException(new ReviewException(new com.google.android.gms.common.api.Status(-1, "Review service unavailable", null, null)));
    }
}
