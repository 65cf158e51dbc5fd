// Stand-in for a queued suspend job of the message notifications (a bound function reference run with its target and payload).
package messages;

public class MessageJob {
    public final Executor executor;
    public final Object target;
    public final Object payload;

    public MessageJob(Executor executor, Object target, Object payload) {
        this.executor = executor;
        this.target = target;
        this.payload = payload;
    }

    public interface Executor {
        Object execute(Object target, Object payload, kotlin.coroutines.Continuation continuation);
    }
}
