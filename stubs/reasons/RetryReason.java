// Stand-in for the event uploader's reasons for dropping events.
package reasons;

public enum RetryReason {
    MAX_RETRIES_REACHED
}
