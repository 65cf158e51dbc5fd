// Stand-in for the event uploader's transport context that a retry is scheduled for.
package retry;

public class RetryPolicy {
}
