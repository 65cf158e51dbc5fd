// Stand-in for the event uploader's scheduled retry: when it runs next and for which transport context.
package eventstore;

public class EventEntry {
    public final long nextExecutionTime;
    public final retry.RetryPolicy policy;

    public EventEntry(long nextExecutionTime, retry.RetryPolicy policy) {
        this.nextExecutionTime = nextExecutionTime;
        this.policy = policy;
    }
}
