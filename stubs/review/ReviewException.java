// Stand-in for Play Core's ReviewException: a failed review request with its status.
package review;

public class ReviewException extends com.google.android.gms.common.api.ApiException {
    public ReviewException(com.google.android.gms.common.api.Status status) {
        super(status);
    }
}
